/*
 * A check-item CustomerForm holding a mutable CustomerCheckPref list, with its title and value
 * left null.
 */
package com.cyratix.fishing.bean.biz.customer

class CustomerCheckForm(val checkList: MutableList<CustomerCheckPref>) :
    CustomerForm(type = CustomerForm.TYPE_CHECK_ITEM)

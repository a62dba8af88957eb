/*
 * Base row of a customer form, with an optional title and value and a type string that defaults to
 * the plain item type. The constants name the row kinds, and CustomerCheckForm fixes its type to
 * TYPE_CHECK_ITEM.
 */
package com.cyratix.fishing.bean.biz.customer

open class CustomerForm(
    val title: String? = null,
    val value: String? = null,
    val type: String = CustomerForm.TYPE_ITEM
) {
    companion object {
        const val TYPE_ITEM = "item"
        const val TYPE_PHONE = "item_phone"
        const val TYPE_CHECK_ITEM = "item_check_item"
        const val TYPE_DIVIDER = "item_divider"
    }
}

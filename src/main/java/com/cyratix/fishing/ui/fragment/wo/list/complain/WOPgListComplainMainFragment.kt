/*
 * Supplies the list page class WOPgListComplainFragment and the title "客户投诉" to
 * BaseWOListMainTab3Fragment for the customer complaint tabs.
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain

import androidx.fragment.app.Fragment

import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListMainTab3Fragment

class WOPgListComplainMainFragment : BaseWOListMainTab3Fragment() {

    override fun getListFragmentClazz(): Class<out Fragment> = WOPgListComplainFragment::class.java

    override fun getTitle(): String = "客户投诉"
}

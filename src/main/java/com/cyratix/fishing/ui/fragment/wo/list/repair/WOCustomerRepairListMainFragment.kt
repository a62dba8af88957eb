/*
 * Supplies BaseWOListMainTab3Fragment with its list fragment class, WOCustomerRepairListFragment,
 * and a fixed title for the customer repair screen.
 */
package com.cyratix.fishing.ui.fragment.wo.list.repair

import androidx.fragment.app.Fragment
import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListMainTab3Fragment

class WOCustomerRepairListMainFragment : BaseWOListMainTab3Fragment() {

    override fun getListFragmentClazz(): Class<out Fragment> = WOCustomerRepairListFragment::class.java

    override fun getTitle(): String = "客户报修"
}

/*
 * Supplies the customer inquiry title and list fragment class to BaseWOListMainTab1Fragment
 * through its two overrides.
 */
package com.cyratix.fishing.ui.fragment.wo.list.inquiry

import androidx.fragment.app.Fragment

import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListMainTab1Fragment

class WOCustomerInquiryListMainFragment : BaseWOListMainTab1Fragment() {
    override fun getTitle(): String = "客户问询"
    override fun getListFragmentClazz(): Class<out Fragment> = WOCustomerInquiryListFragment::class.java
}

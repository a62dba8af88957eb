package com.cyratix.fishing.ui.fragment.wo.list.inquiry

import androidx.fragment.app.Fragment

import com.cyratix.fishing.ui.fragment.wo.common.BaseWOListMainTab1Fragment

/**
 * Tab host that shows the customer inquiry list fragment under this title.
 */
class WOCustomerInquiryListMainFragment : BaseWOListMainTab1Fragment() {
    override val title: String
        get() = "客户问询"
    override val listFragmentClazz: Class<out Fragment>?
        get() = WOCustomerInquiryListFragment::class.java
}

/*
 * Extension functions that let any BaseFragment open one of three customer edit screens, each
 * hosted in FragmentContainerActivity through startAct, forwarding a Bundle from the caller.
 */
package com.cyratix.fishing.helper.logicExt.wo

import android.os.Bundle
import androidx.core.os.bundleOf
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.wo.customer.complaint.WoCustomerComplaintEditFragment
import com.cyratix.fishing.ui.fragment.wo.customer.inquiry.WoCustomerInquiryEditFragment
import com.cyratix.fishing.ui.fragment.wo.customer.repair.WoCustomerRepairEditFragment

/**
 * The bundle defaults to an empty one, so the edit fragment gets no arguments unless the caller
 * passes them. The calling fragment itself is also handed to startAct.
 */
fun BaseFragment<*>.redirectCustomerComplainEdit(data: Bundle = bundleOf()) {
    startAct(FragmentContainerActivity::class.java, WoCustomerComplaintEditFragment::class.java, this, data)
}
fun BaseFragment<*>.redirectCustomerRepairEdit(data: Bundle = bundleOf()) {
    startAct(FragmentContainerActivity::class.java, WoCustomerRepairEditFragment::class.java, this, data)
}
fun BaseFragment<*>.redirectCustomerInquiryEdit(data: Bundle = bundleOf()) {
    startAct(FragmentContainerActivity::class.java, WoCustomerInquiryEditFragment::class.java, this, data)
}

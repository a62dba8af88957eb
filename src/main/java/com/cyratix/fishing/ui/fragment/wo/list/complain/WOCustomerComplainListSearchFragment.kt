/*
 * Provides a search screen over customer complaint orders. The list type comes from the "data"
 * argument. Each search reloads through loadCustomerComplainList with OR-like conditions on the
 * code and the content, both using the same typed key. Rows and taps go through the shared binders
 * in CustomerComplainExt.
 */
package com.cyratix.fishing.ui.fragment.wo.list.complain

import android.os.Bundle
import android.view.View

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.CustomerComplain
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.ui.fragment.common.BaseSearchFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.coroutines.Job

class WOCustomerComplainListSearchFragment : BaseSearchFragment<CustomerComplain>() {

    private var mType = 1
    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments at all, the default of 1 stays. If arguments exist but lack "data",
        // Bundle.getInt returns 0, and the loader treats 0 as the informed list.
        mType = arguments?.getInt("data") ?: mType
        super.initView(savedInstanceState)
    }

    override val itemLayoutId: Int get() = R.layout.item_wo_customer_inquiry_list

    override fun convertChildItem(holder: BaseViewHolder, item: CustomerComplain) = bindCustomerComplainItem(holder, item)

    private var mJob: Job? = null
    override fun handleLoadData(reset: Boolean) {
        // The running load is cancelled first, so an older search cannot add its rows after a
        // newer one.
        mJob.cancelIfRun()
        mJob = loadCustomerComplainList(
            reset, mType, listOf(
                ReqPageQuery.buildOrLike("F_ts_code", mImmutableKey),
                ReqPageQuery.buildOrLike("F_ts_content", mImmutableKey)
            )
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<CustomerComplain, BaseViewHolder>, view: View, position: Int) =
        bindCustomerComplainItemClick(mType, adapter, position)
}

/*
 * Searches customer inquiries by keyword, matching the work-order code or content, and reuses the
 * shared row binding and click handling. The list type comes from the arguments and is used for
 * both loading and clicks.
 */
package com.cyratix.fishing.ui.fragment.wo.list.inquiry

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

class WOCustomerInquiryListSearchFragment : BaseSearchFragment<CustomerComplain>() {
    private var mType = 1

    private var mJob: Job? = null

    override val itemLayoutId: Int
        get() = R.layout.item_wo_customer_inquiry_list

    override fun initView(savedInstanceState: Bundle?) {
        // Only a null bundle keeps the default 1; a bundle without the key gives getInt's 0, which
        // loads the to-do list.
        mType = arguments?.getInt("data") ?: mType
        super.initView(savedInstanceState)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: CustomerComplain) {
        bindCustomerInquiryItem(holder, item)
    }

    override fun handleLoadData(reset: Boolean) {
        val list = listOf(
            ReqPageQuery.buildOrLike("wx_code", mImmutableKey),
            ReqPageQuery.buildOrLike("wx_content", mImmutableKey)
        )
        // Cancelling the previous load keeps an older response from adding rows after a newer
        // search has started.
        mJob.cancelIfRun()
        mJob = loadCustomerInquiryList(reset, mType, list)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<CustomerComplain, BaseViewHolder>, view: View, position: Int
    ) = bindCustomerInquiryItemClick(mType, adapter, position)
}

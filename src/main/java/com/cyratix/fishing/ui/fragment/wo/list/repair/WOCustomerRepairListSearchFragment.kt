/*
 * Searches customer repair records by keyword, reusing the shared loader and binders from
 * CustomerRepairExt. The list type is read from arguments in initView. Each load builds an OR-like
 * filter on code and content from mImmutableKey and replaces any running job. A tap opens the
 * record using the same type.
 */
package com.cyratix.fishing.ui.fragment.wo.list.repair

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

class WOCustomerRepairListSearchFragment : BaseSearchFragment<CustomerComplain>() {

    private var mJob: Job? = null
    private var mType = 1

    override fun initView(savedInstanceState: Bundle?) {
        mType = arguments?.getInt("data") ?: mType
        super.initView(savedInstanceState)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: CustomerComplain) {
        bindCustomerRepairItem(holder, item)
    }

    override fun handleLoadData(reset: Boolean) {
        val filter = listOf(
            ReqPageQuery.buildOrLike("bx_code", mImmutableKey),
            ReqPageQuery.buildOrLike("bx_content", mImmutableKey)
        )
        // Cancelling the previous job stops an older search from adding its rows after a newer
        // search has started.
        mJob.cancelIfRun()
        mJob = loadCustomerRepairList(reset, mType, filter)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<CustomerComplain, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        bindCustomerRepairItemClick(mType, adapter, position)
    }

    override val itemLayoutId: Int get() = R.layout.item_wo_customer_inquiry_list
}

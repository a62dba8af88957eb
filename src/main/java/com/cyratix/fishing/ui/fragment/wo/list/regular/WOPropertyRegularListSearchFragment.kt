/*
 * Searches regular work orders by keyword, using the same row layout and bind helpers as the
 * regular list. The type comes from the "data" argument, and each load cancels the previous
 * request job before starting a new one.
 */
package com.cyratix.fishing.ui.fragment.wo.list.regular

import android.os.Bundle
import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.wo.WOPropertyRegularListInfo
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.ui.fragment.common.BaseSearchFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Job

class WOPropertyRegularListSearchFragment :
    BaseSearchFragment<WOPropertyRegularListInfo>() {

    private var mJob: Job? = null
    private var mType: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        // When arguments exist but have no "data" key, getInt returns 0 and replaces the default
        // of 1; the default holds only when arguments are null.
        arguments?.getInt("data")?.let { mType = it }
        super.initView(savedInstanceState)
    }

    override val itemLayoutId: Int get() = R.layout.item_wo_property_regular_list

    override fun convertChildItem(viewHolder: BaseViewHolder, item: WOPropertyRegularListInfo) {
        bindPropertyRegularItem(viewHolder, item)
    }

    override fun handleLoadData(isRefresh: Boolean) {
        // Cancelling first keeps the single stored Job tied to the newest load.
        mJob.cancelIfRun()
        mJob = loadPropertyRegularList(
            reset = isRefresh,
            type = mType,
            searchValue = mImmutableKey
        )
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WOPropertyRegularListInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        bindPropertyRegularItemClick(mType, adapter, position)
    }
}

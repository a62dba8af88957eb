/*
 * Shows project-order award tasks in the shared search list using the item_home_property_wo row
 * layout. Rows are bound by bindProjectOrderItem, and paging is delegated to loadProjectOrder with
 * mImmutableKey.
 */
package com.cyratix.fishing.ui.fragment.home.search

import android.os.Bundle

import androidx.annotation.LayoutRes

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.award.AwardWOTaskInfo
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.ui.fragment.common.BaseSearchFragment
import com.cyratix.fishing.ui.fragment.home.tab.bindProjectOrderItem
import com.cyratix.fishing.ui.fragment.home.tab.loadProjectOrder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.coroutines.Job

/**
 * 首页搜索列表
 */
class HomeProjectOrderSearchFragment : BaseSearchFragment<AwardWOTaskInfo>() {
    @get:LayoutRes
    override val itemLayoutId: Int get() {
        return R.layout.item_home_property_wo
    }

    private var mJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

    }

    override fun convertChildItem(holder: BaseViewHolder, item: AwardWOTaskInfo) {

        bindProjectOrderItem(holder, item)
    }

    override fun handleLoadData(reset: Boolean) {
        mJob.cancelIfRun()
        // cancelIfRun receives the earlier job before it is replaced, so only the newest request's
        // job stays in mJob.
        mJob = loadProjectOrder(reset, mImmutableKey)
    }

}

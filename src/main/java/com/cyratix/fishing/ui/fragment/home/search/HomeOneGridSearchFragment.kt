/*
 * Shows CustomerComplain records in the shared search list using the item_home_property_wo row
 * layout. Rows are bound by bindOneGridItem without a share helper, and loading goes through
 * loadOneGrid with mImmutableKey.
 */
package com.cyratix.fishing.ui.fragment.home.search

import android.os.Bundle

import androidx.annotation.LayoutRes

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.wo.CustomerComplain
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.ui.fragment.common.BaseSearchFragment
import com.cyratix.fishing.ui.fragment.home.tab.bindOneGridItem
import com.cyratix.fishing.ui.fragment.home.tab.loadOneGrid
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.coroutines.Job

/**
 * 首页搜索列表
 */
class HomeOneGridSearchFragment : BaseSearchFragment<CustomerComplain>() {
    @get:LayoutRes
    override val itemLayoutId: Int get() {
        return R.layout.item_home_property_wo
    }

    private var mJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

    }

    override fun convertChildItem(holder: BaseViewHolder, item: CustomerComplain) {
        bindOneGridItem(holder, item)
    }

    override fun handleLoadData(reset: Boolean) {
        // The previous job is passed to cancelIfRun first, then overwritten, so mJob tracks only
        // the load started here.
        mJob.cancelIfRun()
        mJob = loadOneGrid(reset, mImmutableKey)
    }
}

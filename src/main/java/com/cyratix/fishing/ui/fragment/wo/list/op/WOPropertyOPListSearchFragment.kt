/*
 * Searches the same patrol work-order list by keyword. It reuses the shared binding and click
 * helpers with the type passed in from the list fragment. Each new load cancels the previous
 * request before starting another.
 */
package com.cyratix.fishing.ui.fragment.wo.list.op

import android.os.Bundle
import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.wo.WOPropertyOPListInfo
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.ui.fragment.common.BaseSearchFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Job

/**
 * 工单-运营管理 搜索
 */
class WOPropertyOPListSearchFragment : BaseSearchFragment<WOPropertyOPListInfo>() {

    /**
     * Stays 1 when there are no arguments; when arguments exist but lack "data", getInt gives 0,
     * which loads the list to follow, as type 1 does.
     */
    private var mType = 1//1：新 2：已办
    private var mJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        mType = arguments?.getInt("data") ?: mType
        super.initView(savedInstanceState)
    }

    override val itemLayoutId get() = R.layout.item_wo_property_regular_list

    override fun convertChildItem(holder: BaseViewHolder, item: WOPropertyOPListInfo) = bindPropertyOPItem(holder, item)

    override fun handleLoadData(reset: Boolean) {
        // Cancelling first keeps an older, slower request from adding its rows after a newer
        // search.
        mJob.cancelIfRun()
        mJob = loadPropertyOPList(reset, mType, searchValue = mImmutableKey)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<WOPropertyOPListInfo, BaseViewHolder>, view: View, position: Int) = bindPropertyOPItemClick(mType, adapter, position)

}

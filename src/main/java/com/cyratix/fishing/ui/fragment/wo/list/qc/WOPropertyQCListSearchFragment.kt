/*
 * Searches property quality-check work orders by work-order number, reusing the list screen's item
 * layout, binding and click handling. The type arrives in the arguments from the list screen's
 * toSearch, and each new load cancels the request before it.
 */
package com.cyratix.fishing.ui.fragment.wo.list.qc

import android.os.Bundle
import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.WOPropertyQCListInfo
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.ui.fragment.common.BaseSearchFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Job

class WOPropertyQCListSearchFragment : BaseSearchFragment<WOPropertyQCListInfo>() {

    private var mJob: Job? = null
    private var mType = 1

    override fun initView(savedInstanceState: Bundle?) {
        // Read before super.initView so the type is set before the base setup runs; without
        // arguments the default 1 is kept.
        mType = arguments?.getInt("data") ?: mType
        super.initView(savedInstanceState)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: WOPropertyQCListInfo) {
        bindPropertyQCItem(holder, item)
    }

    override val itemLayoutId: Int get() {
        return R.layout.item_wo_property_regular_list
    }

    override fun handleLoadData(reset: Boolean) {
        // Cancelling the previous request keeps results for an older keyword from arriving after
        // newer ones.
        mJob.cancelIfRun()
        val list =
            listOf(ReqPageQuery.buildOrLike("F_work_order_number_", mImmutableKey, "AND"))
        mJob = loadPropertyQCList(reset, mType, list)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WOPropertyQCListInfo, BaseViewHolder>,
        view: View,
        position: Int,
    ) {
        bindPropertyQCItemClick(mType, adapter, position)
    }
}

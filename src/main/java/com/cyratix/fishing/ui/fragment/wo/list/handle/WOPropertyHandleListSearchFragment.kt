/*
 * Search results page for property-handle work orders: the search key is matched with OR-like
 * queries against code and handle_describe, and rows load through the shared loader for the list
 * type taken from the arguments. Rows are drawn and clicked through the shared helpers.
 */
package com.cyratix.fishing.ui.fragment.wo.list.handle

import android.os.Bundle
import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.WOPropertyHandleListInfo
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.ui.fragment.common.BaseSearchFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Job

/**
 * 搜索列表
 */
class WOPropertyHandleListSearchFragment : BaseSearchFragment<WOPropertyHandleListInfo>() {

    override val itemLayoutId: Int get() = R.layout.item_wo_property_handle_list

    private var mType = 1//1 待办 2 已办 3 已结束

    private var mJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Read before super.initView so anything it starts already sees the list type; with no
        // arguments the type stays 1.
        mType = arguments?.getInt("data") ?: mType
        super.initView(savedInstanceState)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: WOPropertyHandleListInfo) {
        bindPropertyHandleItem(holder, item)
    }

    override fun handleLoadData(reset: Boolean) {
        listOf(
            ReqPageQuery.buildOrLike("code", mImmutableKey),
            ReqPageQuery.buildOrLike("handle_describe", mImmutableKey)
        ).also {
            // Cancelling the previous load first keeps a slower earlier request from appending
            // rows after a newer search.
            mJob?.cancelIfRun()
            mJob = loadPropertyHandleList(reset, mType, it)
        }

    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WOPropertyHandleListInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        bindPropertyHandleItemClick(mType, adapter, position)
    }
}

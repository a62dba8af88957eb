/*
 * Searches the same list by keyword. It reads the list type from the "data" argument, matches the
 * search key against order number or description, and cancels any load still running before it
 * starts a new one.
 */
package com.cyratix.fishing.ui.fragment.wo.list.distribute

import android.os.Bundle
import android.view.View

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.request.page.ReqPageQuery
import com.cyratix.fishing.bean.result.wo.WOPgListInfo
import com.cyratix.fishing.helper.ext.cancelIfRun
import com.cyratix.fishing.ui.fragment.common.BaseSearchFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.coroutines.Job

class WOPgListSearchFragment : BaseSearchFragment<WOPgListInfo>() {
    private var mJob: Job? = null
    /**
     * Stays 1 when no "data" argument is given.
     */
    private var mType: Int = 1
    override fun initView(savedInstanceState: Bundle?) {
        // Read before super.initView so that mType is set before the base setup runs.
        mType = arguments?.getInt("data") ?: mType
        super.initView(savedInstanceState)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: WOPgListInfo) {
        bindPgItem(holder, item)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WOPgListInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        bindPgItemClick(mType, adapter, position)
    }

    override fun handleLoadData(reset: Boolean) {
        val list = listOf(
            ReqPageQuery.buildOrLike("F_ORDER_NO", mImmutableKey),
            ReqPageQuery.buildOrLike("F_DESC", mImmutableKey),
        )
        // Cancelling the earlier load keeps a slower request for an old key from filling the list
        // after a newer search.
        mJob.cancelIfRun()
        // The returned Job is kept so that the next search can cancel it.
        mJob = loadPgList(reset, mType, list)
    }

    override val itemLayoutId: Int = R.layout.item_wo_pg_list
}

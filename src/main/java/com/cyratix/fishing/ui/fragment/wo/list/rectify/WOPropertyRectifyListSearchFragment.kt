/*
 * Search screen over the rectification list. The type comes from the fragment arguments and
 * chooses the endpoint for every load and the flag for item clicks. Each load matches the current
 * key against the code and unqualified_describe fields.
 */
package com.cyratix.fishing.ui.fragment.wo.list.rectify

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

class WOPropertyRectifyListSearchFragment : BaseSearchFragment<WOPropertyHandleListInfo>() {
    private var mJob: Job? = null
    private var mType = 1

    override fun initView(savedInstanceState: Bundle?) {
        mType = arguments?.getInt("data") ?: mType
        super.initView(savedInstanceState)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: WOPropertyHandleListInfo) {
        bindPropertyRectifyItem(holder, item)
    }

    override fun handleLoadData(reset: Boolean) {
        // The same key goes into both buildOrLike queries, one for code and one for
        // unqualified_describe.
        val filter = listOf(
            ReqPageQuery.buildOrLike("code", mImmutableKey),
            ReqPageQuery.buildOrLike("unqualified_describe", mImmutableKey)
        )
        // Cancelling the earlier request keeps a slower, stale response from adding its rows after
        // the newer one.
        mJob.cancelIfRun()
        mJob = loadPropertyRectifyList(reset, mType, filter)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WOPropertyHandleListInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        bindPropertyRectifyItemClick(mType,adapter,position)
    }

    override val itemLayoutId get() = R.layout.item_wo_property_handle_list
}

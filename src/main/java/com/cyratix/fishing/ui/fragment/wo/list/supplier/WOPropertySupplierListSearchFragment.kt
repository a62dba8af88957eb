/*
 * Searches property-supplier rows by keyword, matching either code or unqualified_describe through
 * OR-like queries. It reuses the shared loader, binder and click handler, passing mType to each.
 * mType is read from the arguments before super.initView runs, so the base setup already sees the
 * list type.
 */
package com.cyratix.fishing.ui.fragment.wo.list.supplier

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

class WOPropertySupplierListSearchFragment : BaseSearchFragment<WOPropertyHandleListInfo>() {
    /**
     * Defaults to 1, the to-do list, when there are no arguments.
     */
    private var mType = 1

    private var mJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        // If arguments exist but lack the key, getInt yields 0, which still selects the to-do
        // endpoint.
        mType = arguments?.getInt("data") ?: mType
        super.initView(savedInstanceState)
    }

    override val itemLayoutId: Int get() = R.layout.item_wo_property_handle_list
    override fun convertChildItem(holder: BaseViewHolder, item: WOPropertyHandleListInfo) =
        bindPropertySupplierItem(holder, item)

    override fun handleLoadData(reset: Boolean) {
        val query = listOf(
            ReqPageQuery.buildOrLike("code", mImmutableKey),
            ReqPageQuery.buildOrLike("unqualified_describe", mImmutableKey)
        )
        // Cancelling the earlier job stops a slower, older search from adding rows after a newer
        // one.
        mJob.cancelIfRun()
        mJob = loadPropertySupplierList(reset, mType, query)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WOPropertyHandleListInfo, BaseViewHolder>,
        view: View,
        position: Int
    ) = bindPropertySupplierItemClick(mType, adapter, position)
}

/*
 * Shows the proposal list on the shared work-order filter list base, with the filter hidden.
 * Loading, row binding and click handling each forward to the proposal extension helpers, so this
 * class only wires them to the base class hooks.
 */
package com.cyratix.fishing.ui.fragment.wo.list.proposal

import android.os.Bundle
import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.wo.WoProposaListInfo
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.logicExt.registerWOAction
import com.cyratix.fishing.ui.fragment.wo.common.BaseCommonWOFilterFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WOProposalListFragment : BaseCommonWOFilterFragment<WoProposaListInfo>() {

    override fun initView(savedInstanceState: Bundle?) {
        showTitle("建议列表")
        super.initView(savedInstanceState)
        // Registers the work-order actions only after the base view setup in super.initView has
        // run.
        registerWOAction()
    }

    override fun showFilter(): Boolean = false

    override fun loadData(reset: Boolean) {
        // reset is passed through unchanged, and the returned Job is not kept.
        loadProposalList(reset)
    }

    override fun convertChildItem(holder: BaseViewHolder, item: WoProposaListInfo) =
        bindProposalItem(holder, item)

    /**
     * This layout must match ItemWoProposalListBinding, which bindProposalItem uses to bind each
     * row.
     */
    override val itemLayoutId: Int get() = R.layout.item_wo_proposal_list

    override fun onItemClick(
        adapter: BaseQuickAdapter<WoProposaListInfo, BaseViewHolder>, view: View, position: Int
    ) = bindProposalItemClick(adapter, position)

}

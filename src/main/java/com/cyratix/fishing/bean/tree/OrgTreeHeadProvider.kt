package com.cyratix.fishing.bean.tree

import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.ItemStaffTreeParentBinding
import com.cyratix.fishing.helper.adapter.expandArrow
import com.cyratix.fishing.ui.fragment.wo.common.adapter.StaffSelectAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrgTreeHeadProvider : BaseNodeProvider() {
    /**
     * Must differ from type 2 so that heads and child rows are inflated by separate providers.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_staff_tree_parent

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val head = item as OrgTreeHead
        ItemStaffTreeParentBinding.bind(helper.itemView).apply {
            txtTitle.text = head.title
            btnArrow.expandArrow(head.isExpanded, false)
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        payloads.forEach {
            // PLAY_LOAD_NUM is the payload passed to expandOrCollapse below; only then is the arrow
            // animated instead of rebinding the row.
            if (it is Int && it == StaffSelectAdapter.PLAY_LOAD_NUM) {
                ItemStaffTreeParentBinding.bind(helper.itemView).btnArrow.expandArrow(
                    (item as BaseExpandNode).isExpanded, true
                )
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Passing PLAY_LOAD_NUM makes the adapter call the payload convert above, which animates just the
        // arrow.
        getAdapter()?.expandOrCollapse(position, true, true, StaffSelectAdapter.PLAY_LOAD_NUM)
    }

}

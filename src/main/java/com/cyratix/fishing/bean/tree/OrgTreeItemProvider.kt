/*
 * Binds OrgTreeItem nodes into indented rows of a staff tree. The full convert sets the title, the
 * indentation and an expand arrow, and wires the arrow container to the adapter's expandOrCollapse
 * with StaffSelectAdapter.PLAY_LOAD_NUM. The adapter then calls the payload convert, which only
 * animates the arrow. Row clicks go to the listener passed in.
 */
package com.cyratix.fishing.bean.tree

import android.view.View
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.ItemStaffTreeChild1Binding
import com.cyratix.fishing.helper.adapter.NodeItemClickListener
import com.cyratix.fishing.helper.adapter.expandArrow
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.ui.fragment.wo.common.adapter.StaffSelectAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.show

class OrgTreeItemProvider(private val mItemListener: NodeItemClickListener = NodeItemClickListener { _, _, _, _ -> }) :
    BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_staff_tree_child1

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        ItemStaffTreeChild1Binding.bind(helper.itemView).apply {
            val data = item as OrgTreeItem
            // The org name wins over the job name; a node with neither shows an empty title.
            val name = when {
                data.orgInfo != null -> data.orgInfo.name
                data.jobInfo != null -> data.jobInfo.name.defString()
                else -> ""
            }
            txtTitle.text = name

            val pixel = context.resources.getDimensionPixelOffset(R.dimen.tree_left_padding)
            // Indent is (level + 1) steps, so a level 0 row is indented by one tree_left_padding
            // and a level 2 row by three.
            vTxtContainer.setPadding(pixel * (data.level + 1), 0, 0, 0)

            val isNotEmpty = (data.childNode ?: emptyList()).isNotEmpty()
            vArrowContainer.show(isNotEmpty)

            // The click listener and arrow state are set only for rows with children; leaf rows
            // just hide the arrow container.
            if (isNotEmpty) {
                vArrowContainer.setOnClickListener {
                    // adapterPosition is read at click time, so it stays correct after other
                    // expansions insert or remove rows above.
                    getAdapter()?.expandOrCollapse(helper.adapterPosition, true, true, StaffSelectAdapter.PLAY_LOAD_NUM)
                }
                vArrow.expandArrow(data.isExpanded, false)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        payloads.forEach {
            if (it is Int && it == StaffSelectAdapter.PLAY_LOAD_NUM) {
                ItemStaffTreeChild1Binding.bind(helper.itemView).apply {
                    // Only rows with children animate the arrow, matching the full bind, where
                    // leaf rows hide it.
                    val isNotEmpty = (item.childNode ?: emptyList()).isNotEmpty()
                    if (isNotEmpty) {
                        vArrow.expandArrow((item as BaseExpandNode).isExpanded, true)
                    }
                }
            }
        }
    }

    // The default listener does nothing, so row clicks have no effect unless a listener is passed
    // in.
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        mItemListener.onClick(helper, view, data, position)
    }
}

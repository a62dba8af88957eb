/*
 * Binds OrgTreeItem rows for an org search tree, highlighting mKey in the org name with the main
 * theme colour. Like the staff tree row, it indents by level and shows an expand arrow only for
 * nodes with children. It animates that arrow through the OrgSelectAdapter.PLAY_LOAD_NUM payload,
 * and row clicks go to the listener passed in.
 */
package com.cyratix.fishing.bean.tree

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.ItemStaffTreeChild1Binding
import com.cyratix.fishing.helper.adapter.NodeItemClickListener
import com.cyratix.fishing.helper.adapter.expandArrow
import com.cyratix.fishing.ui.fragment.wo.common.adapter.OrgSelectAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torravik.common.ext.getResColor
import com.torravik.common.ext.keyColorSpan
import com.torravik.common.ext.show

class OrgTreeQueryItemProvider(private val mItemListener: NodeItemClickListener = NodeItemClickListener { _, _, _, _ -> }) :
    BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_staff_tree_child1

    // Search key to highlight. Setting it does not rebind rows already on screen, so those rows
    // keep their old highlight until the adapter refreshes them.
    var mKey = ""

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        ItemStaffTreeChild1Binding.bind(helper.itemView).apply {
            val data = item as OrgTreeItem
            // Only org rows are drawn here. Job-only rows clear the recycled views and return.
            val orgInfo = data.orgInfo ?: run {
                txtTitle.text = ""
                vTxtContainer.setPadding(0, 0, 0, 0)
                vArrowContainer.show(false)
                vArrowContainer.setOnClickListener(null)
                return
            }
            txtTitle.text = SpannableString(orgInfo.name).keyColorSpan(mKey, context.getResColor(R.color.colorMainTheme))

            val pixel = context.resources.getDimensionPixelOffset(R.dimen.tree_left_padding)
            // Indent here is level times the step, so a level 0 row has no indent and a level 2
            // row gets two steps.
            vTxtContainer.setPadding(data.level * pixel, 0, 0, 0)
            // The divider's start margin is a fixed single step at every level, and the existing
            // layout params are changed in place.
            vDivider.layoutParams.let {
                it as ViewGroup.MarginLayoutParams
                it.setMargins(pixel, 0, 0, 0)
            }

            val isNotEmpty = (data.childNode ?: emptyList()).isNotEmpty()
            vArrowContainer.show(isNotEmpty)

            if (isNotEmpty) {
                vArrowContainer.setOnClickListener {
                    // The position is read at click time, so it reflects rows added or removed by
                    // other expansions.
                    getAdapter()?.expandOrCollapse(helper.adapterPosition, true, true, OrgSelectAdapter.PLAY_LOAD_NUM)
                }
                vArrow.expandArrow(data.isExpanded, false)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        payloads.forEach {
            if (it is Int && it == OrgSelectAdapter.PLAY_LOAD_NUM) {
                ItemStaffTreeChild1Binding.bind(helper.itemView).apply {
                    // Only rows with children animate the arrow, matching the full bind.
                    val isNotEmpty = (item.childNode ?: emptyList()).isNotEmpty()
                    if (isNotEmpty) {
                        vArrow.expandArrow((item as BaseExpandNode).isExpanded, true)
                    }
                }
            }
        }
    }

    // The default listener is a no-op.
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        mItemListener.onClick(helper, view, data, position)
    }
}

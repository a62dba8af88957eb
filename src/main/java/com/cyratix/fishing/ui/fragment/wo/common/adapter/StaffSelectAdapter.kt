/*
 * Shows a two-kind node tree: it registers OrgTreeHeadProvider and OrgTreeItemProvider and types
 * nodes by class, with OrgTreeHead as 1, OrgTreeItem as 2 and anything else as -1.
 * resetItemListener adds a further OrgTreeItemProvider built with the click listener and leaves
 * the head provider from init unchanged.
 */
package com.cyratix.fishing.ui.fragment.wo.common.adapter

import com.cyratix.fishing.bean.tree.OrgTreeHead
import com.cyratix.fishing.bean.tree.OrgTreeHeadProvider
import com.cyratix.fishing.bean.tree.OrgTreeItem
import com.cyratix.fishing.bean.tree.OrgTreeItemProvider
import com.cyratix.fishing.helper.adapter.NodeItemClickListener
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class StaffSelectAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(OrgTreeHeadProvider())
        addNodeProvider(OrgTreeItemProvider())
    }

    fun resetItemListener(
        listener: NodeItemClickListener
    ) {
        OrgTreeItemProvider(listener).run { addNodeProvider(this) }
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is OrgTreeHead -> 1
            is OrgTreeItem -> 2
            else -> -1
        }
    }

    companion object {
        const val PLAY_LOAD_NUM = 1001
    }

}

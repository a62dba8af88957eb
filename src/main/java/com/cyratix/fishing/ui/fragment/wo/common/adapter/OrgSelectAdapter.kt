/*
 * Shows a tree of OrgTreeItem nodes through the node adapter, drawn by OrgTreeQueryItemProvider.
 * The provider added in init is built without a listener. resetItemListener adds another one that
 * carries the click listener, context and key, and getItemType maps only OrgTreeItem nodes to type
 * 2.
 */
package com.cyratix.fishing.ui.fragment.wo.common.adapter

import android.content.Context

import com.cyratix.fishing.bean.tree.OrgTreeItem
import com.cyratix.fishing.bean.tree.OrgTreeQueryItemProvider
import com.cyratix.fishing.helper.adapter.NodeItemClickListener
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class OrgSelectAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(OrgTreeQueryItemProvider())
    }

    /**
     * key defaults to empty, and the provider gets its context and key before it is registered.
     */
    fun resetItemListener(
        attachContext: Context,
        key: String = "",
        listener: NodeItemClickListener
    ) {
        OrgTreeQueryItemProvider(listener).apply {
            this.context = attachContext
            this.mKey = key
        }.run { addNodeProvider(this) }
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is OrgTreeItem -> 2
            else -> -1
        }
    }

    companion object {
        const val PLAY_LOAD_NUM = 1001
    }

}

/*
 * Node for a top-level header row: holds a title and its child nodes, and starts collapsed so the
 * children stay hidden until it is expanded.
 */
package com.cyratix.fishing.bean.tree

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class OrgTreeHead : BaseExpandNode {

    val title: String
    override val childNode: MutableList<BaseNode>?

    constructor(title: String, childNode: MutableList<BaseNode>?) {
        this.title = title
        this.childNode = childNode
        isExpanded = false
    }

}

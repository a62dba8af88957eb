/*
 * Expandable tree node for one org or job row, carrying the source object, its depth and its
 * children; it starts collapsed, and by default gets its own new empty child list.
 */
package com.cyratix.fishing.bean.tree

import com.cyratix.fishing.bean.request.wo.handle.PgUserOrgListBean
import com.cyratix.fishing.bean.result.wo.WOJobInfo
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class OrgTreeItem : BaseExpandNode {

    /**
     * When both are set, the row providers show orgInfo's name and ignore jobInfo.
     */
    val orgInfo: PgUserOrgListBean?
    val jobInfo: WOJobInfo?
    val level: Int
    override val childNode: MutableList<BaseNode>?

    constructor(
        orgInfo: PgUserOrgListBean? = null,
        jobInfo: WOJobInfo? = null,
        level: Int = 0,
        childNode: MutableList<BaseNode>? = mutableListOf()
    ) {
        this.orgInfo = orgInfo
        this.jobInfo = jobInfo
        this.level = level
        this.childNode = childNode
        isExpanded = false
    }

}

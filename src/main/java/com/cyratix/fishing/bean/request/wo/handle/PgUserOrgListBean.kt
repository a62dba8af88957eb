/*
 * A tree node: children is mutable and may be null, so code walking the tree must check it.
 */
package com.cyratix.fishing.bean.request.wo.handle

import java.io.Serializable

data class PgUserOrgListBean(
    val id: String,
    val name: String,
    val parentId: String,
    val grade: String?,
    var children: List<PgUserOrgListBean>?
): Serializable

/*
 * User org tree request: only userId is required, and every other filter defaults to null.
 */
package com.cyratix.fishing.bean.request.wo.handle

class ReqUserOrgTree(
        val userId: String,
        val parentId: String? = null,
        val showAllFlag: Boolean? = null,
        val name: String? = null
)

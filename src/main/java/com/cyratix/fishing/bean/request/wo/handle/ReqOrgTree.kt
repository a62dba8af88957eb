/*
 * Org tree request: showAllFlag defaults to false, but parentId has no default and must always be
 * passed, though null is allowed.
 */
package com.cyratix.fishing.bean.request.wo.handle

class ReqOrgTree(
        val showAllFlag: Boolean = false,
        val parentId: String?
)

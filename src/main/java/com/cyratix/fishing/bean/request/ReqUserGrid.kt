/*
 * Request that pairs an organization id with a position code.
 */
package com.cyratix.fishing.bean.request

data class ReqUserGrid(
    val orgId: String,
    val positionCode: String
)

/*
 * Request body that holds only an organization id.
 */
package com.cyratix.fishing.bean.request

data class ReqSimpleOrg(
    val orgId: String
)

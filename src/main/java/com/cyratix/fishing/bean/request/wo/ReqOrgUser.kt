/*
 * Wraps a ReqOrgUserParam under a single field named params.
 */
package com.cyratix.fishing.bean.request.wo

class ReqOrgUser(
    val params: ReqOrgUserParam
)

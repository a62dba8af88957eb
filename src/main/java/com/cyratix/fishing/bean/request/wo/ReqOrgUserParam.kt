/*
 * Holds org and job id lists, each empty when the caller omits it.
 */
package com.cyratix.fishing.bean.request.wo

class ReqOrgUserParam(
    val orgIdList: List<String> = emptyList(),
    val jobIdList: List<String> = emptyList()
)

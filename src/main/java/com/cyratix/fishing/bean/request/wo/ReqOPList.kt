package com.cyratix.fishing.bean.request.wo

/**
 * 巡检计划列表请求参数
 * 用于获取巡检计划列表
 */
class ReqOPList(
    val page: Int,
    val pageSize: Int,
    val userId: String,
    val searchValue: String?,
    val patrolPointId: String? = null,
    val showTotal: Boolean = true
)

package com.cyratix.fishing.bean.request.wo

/**
 * 查询销售订单列表请求参数
 */
class ReqEasySaleLlist(
    val wordKey: String,
    val page: Int = 1,
    val pageSize: Int = 10
)

/*
 * Request body pairing completion bizData with optional doNextParam, which defaults to null.
 */
package com.cyratix.fishing.bean.request.wo.handle

data class ReqCompleteHandleOrderWrapper(
        val bizData: ReqCompleteHandleOrderBizData,
        val doNextParam: DoNextParam? = null
)

package com.cyratix.fishing.bean.result.home

import java.io.Serializable

/**
 * Description 待办数
 */
data class PendingNumInfo (
    val arrears: String?,
    val pendingNum: Int?,
    val perfectRatio: String?,
    val planMonthNum: Int?
): Serializable

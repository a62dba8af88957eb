package com.cyratix.fishing.bean.result.home

import java.io.Serializable

/**
 * Description 待办工单类型：code 为筛选值，name 为显示名称
 */
data class SimplePendingTypeInfo(
    val code: String,
    val name: String
) : Serializable

package com.cyratix.fishing.bean.request.wo.supplier

import java.io.Serializable

/**
 * 不合格生产供方：我的代办任务 创建 详情
 */
data class UnqualifiedSupplier<T>(
    val bizData: T,
    val code: String? = null
): Serializable

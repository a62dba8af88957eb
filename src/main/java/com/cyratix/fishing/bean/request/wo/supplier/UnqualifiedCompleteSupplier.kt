package com.cyratix.fishing.bean.request.wo.supplier

import java.io.Serializable

/**
 * 不合格生产供方：我的代办任务
 */
data class UnqualifiedCompleteSupplier<T>(
    val bizData: T,
    val taskId: String? = null
): Serializable

/*
 * Routing target converted from a notification's bizData; params arrive typed, unlike
 * NotifyResult's string params.
 */
package com.cyratix.fishing.bean.biz.notify

import com.cyratix.fishing.bean.result.award.AppRouterParams

class NotifyBizResult(
    val moduleType: String?,
    val innerLinkPath: String?,
    val outLinkPath: String?,
    val params: AppRouterParams?,
    val appId: String? = null,
    val url: String? = null,
)

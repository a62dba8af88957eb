/*
 * Turns a notification into an AppRouter, either from its top-level fields with the params string
 * converted by convertEntity, or from a NotifyBizResult converted from bizData.
 */
package com.cyratix.fishing.bean.biz.notify

import com.cyratix.fishing.bean.result.award.AppRouter
import com.cyratix.fishing.bean.result.award.AppRouterParams
import com.cyratix.fishing.helper.convertEntity

class NotifyResult(
    val moduleType: String?,
    val innerLinkPath: String?,
    val outLinkPath: String?,
    val params: String?,
    val subType: String?,
    val bizData: String?,
) {
    /**
     * Only moduleType defaults to empty here; null link paths stay null.
     */
    fun toAppRouter(): AppRouter {
        return AppRouter(
            null,
            moduleType = moduleType ?: "",
            innerLinkPath = innerLinkPath,
            outLinkPath = outLinkPath,
            params = params.convertEntity<AppRouterParams>()
        )
    }

    fun toAppRouter2(): AppRouter {
        // With null bizData, every field becomes empty and params stays null.
        val notifyBizResult = bizData?.convertEntity<NotifyBizResult>()
        return AppRouter(
            null,
            moduleType = notifyBizResult?.moduleType ?: "",
            innerLinkPath = notifyBizResult?.innerLinkPath ?: "",
            outLinkPath = notifyBizResult?.outLinkPath ?: "",
            params = notifyBizResult?.params
        )
    }

}

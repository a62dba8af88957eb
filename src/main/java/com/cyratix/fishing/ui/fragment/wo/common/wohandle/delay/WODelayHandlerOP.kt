/*
 * Submits a delay request for an inspection order by copying five fields of the ReqPgDelay body
 * into a ReqDelay2 and sending it through the work-order API service.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle.delay

import com.cyratix.fishing.bean.request.wo.ReqDelay2
import com.cyratix.fishing.bean.request.wo.ReqPgDelay
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandler

/**
 * 巡检单--> 延期
 */
class WODelayHandlerOP(val body: ReqPgDelay) : WOCommonHandler {
    override suspend fun getReqFn(): AnyDto {
        // No taskId is taken here, unlike the complaint and quality-check delay handlers that
        // build ReqDelay3.
        val reqDelay2 =
            ReqDelay2(body.id, body.procInstId, body.extensionDays, body.applicationDescription, body.applyFiles)
        return ServiceFactory.woApiService.inspectOrderDelay(reqDelay2)
    }
}

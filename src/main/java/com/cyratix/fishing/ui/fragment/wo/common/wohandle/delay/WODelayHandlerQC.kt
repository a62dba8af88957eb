/*
 * Submits a delay request for a quality-check order: the ReqPgDelay form in body and the taskId
 * from transInfo are packed into a ReqDelay3 and sent through the work-order API service.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle.delay

import com.cyratix.fishing.bean.request.wo.ReqDelay3
import com.cyratix.fishing.bean.request.wo.ReqPgDelay
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.bean.transfer.TransferWODelay
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandler

/**
 *  质检单--> 延期
 */
class WODelayHandlerQC(private val transInfo: TransferWODelay, val body: ReqPgDelay) : WOCommonHandler {
    override suspend fun getReqFn(): AnyDto {
        // Same field order as the complaint delay handler; only the endpoint, qiOrderDelay,
        // differs.
        val reqDelay3 = ReqDelay3(
            body.id, body.procInstId, transInfo.taskId,
            body.extensionDays, body.applicationDescription, body.applyFiles
        )
        return ServiceFactory.woApiService.qiOrderDelay(reqDelay3)
    }
}

/*
 * Submits a delay request for a complaint order: the ReqPgDelay form in body and the taskId from
 * transInfo are packed into a ReqDelay3 and sent through the work-order API service.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle.delay

import com.cyratix.fishing.bean.request.wo.ReqDelay3
import com.cyratix.fishing.bean.request.wo.ReqPgDelay
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.bean.transfer.TransferWODelay
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandler

/**
 * 投诉单--> 延期
 */
class WODelayHandlerComplain(private val transInfo: TransferWODelay, val body: ReqPgDelay) : WOCommonHandler {
    override suspend fun getReqFn(): AnyDto {
        // Field order is id, procInstId, taskId, then the form fields; only taskId comes from
        // transInfo, so both constructor arguments must be present.
        val reqDelay3 = ReqDelay3(
            body.id, body.procInstId, transInfo.taskId,
            body.extensionDays, body.applicationDescription, body.applyFiles
        )
        return ServiceFactory.woApiService.complaintOrderDelay(reqDelay3)
    }
}

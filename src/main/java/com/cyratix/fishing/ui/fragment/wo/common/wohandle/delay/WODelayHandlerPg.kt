/*
 * Submits a delay request for a dispatch order, sending the ReqPgDelay body to the API unchanged.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle.delay

import com.cyratix.fishing.bean.request.wo.ReqPgDelay
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandler

/**
 *  派工单--> 延期
 */
class WODelayHandlerPg(val body: ReqPgDelay) : WOCommonHandler {
    override suspend fun getReqFn(): AnyDto {
        // Any exception from the call propagates out of getReqFn to its caller.
        return ServiceFactory.woApiService.pgOrderDelay(body)
    }
}

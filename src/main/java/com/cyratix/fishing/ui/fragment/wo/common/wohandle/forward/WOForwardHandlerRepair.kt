/*
 * Forwards a repair order: the ReqPgForward body is converted with toComplain() and posted to the
 * repair forward endpoint.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle.forward

import com.cyratix.fishing.bean.request.wo.ReqPgForward
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandler

/**
 * 工单--> (报修单) 转发
 */
class WOForwardHandlerRepair(val body: ReqPgForward) : WOCommonHandler {
    override suspend fun getReqFn(): AnyDto {
        // The same conversion is used by the complaint and inquiry forward handlers; only the
        // endpoint differs.
        val reqComplain = body.toComplain()
        return ServiceFactory.woApiService.repairOrderForward(reqComplain)
    }
}

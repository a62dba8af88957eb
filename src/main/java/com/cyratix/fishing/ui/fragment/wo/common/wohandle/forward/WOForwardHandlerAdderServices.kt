/*
 * Forwards a value-added service work order: the ReqPgForward body is converted with toComplain()
 * and posted to the value-added service forward endpoint.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle.forward

import com.cyratix.fishing.bean.request.wo.ReqPgForward
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandler

/**
 *工单--> (增值服务) 转发
 */
class WOForwardHandlerAdderServices(val body: ReqPgForward) : WOCommonHandler {
    override suspend fun getReqFn(): AnyDto {
        // The same conversion feeds the complaint, inquiry, inspection and repair forward
        // handlers.
        val reqComplain = body.toComplain()
        return ServiceFactory.woApiService.ifmVaServiceOrderForward(reqComplain)
    }
}

/*
 * Forwards an inspection order: the ReqPgForward body is converted with toComplain() and posted to
 * the propertyOPForward endpoint.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle.forward

import com.cyratix.fishing.bean.request.wo.ReqPgForward
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandler

/**
 * 工单--> (巡检单) 转发
 */
class WOForwardHandlerOP(val body: ReqPgForward) : WOCommonHandler {
    override suspend fun getReqFn(): AnyDto {
        // The same conversion is used by the other forward handlers except the dispatch one.
        val reqComplain = body.toComplain()
        return ServiceFactory.woApiService.propertyOPForward(reqComplain)
    }
}

/*
 * Forwards a dispatch order by sending the ReqPgForward body as is; among the forward handlers
 * shown, it is the only one that does not call toComplain().
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle.forward

import com.cyratix.fishing.bean.request.wo.ReqPgForward
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandler

/**
 * 工单--> (派工单) 转发
 */
class WOForwardHandlerPg(val body: ReqPgForward) : WOCommonHandler {
    override suspend fun getReqFn(): AnyDto {
        //直接使用派工转发请求体
        return ServiceFactory.woApiService.pgOrderForward(body)
    }
}

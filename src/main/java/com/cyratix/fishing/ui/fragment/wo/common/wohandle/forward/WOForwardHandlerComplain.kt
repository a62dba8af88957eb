/*
 * Forwards a complaint order: the ReqPgForward body is converted with toComplain() and posted to
 * the complaint forward endpoint.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle.forward

import com.cyratix.fishing.bean.request.wo.ReqPgForward
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandler

/**
 *工单--> (投诉单) 转发
 */
class WOForwardHandlerComplain(val body: ReqPgForward) : WOCommonHandler {
  override suspend fun getReqFn(): AnyDto {
    // The shared form is converted first, since this endpoint takes the converted request.
    val reqComplain = body.toComplain()
    return ServiceFactory.woApiService.complaintOrderForward(reqComplain)
  }
}

/*
 * Close handler for complaint work orders. It holds the caller's ReqOrderClose, and getReqFn sends
 * it unchanged to woApiService.complaintOrderClose and returns the result.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle.close

import com.cyratix.fishing.bean.request.wo.ReqOrderClose
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandler

class WOCloseHandlerComplain(val body: ReqOrderClose) : WOCommonHandler {

    override suspend fun getReqFn(): AnyDto {
        return ServiceFactory.woApiService.complaintOrderClose(body)
    }
}

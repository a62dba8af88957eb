/*
 * Close handler for the "zyxcgd" type. Unlike the other close handlers, it converts the request
 * before sending it to inspectOrderClose.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle.close

import com.cyratix.fishing.bean.request.wo.ReqOrderClose
import com.cyratix.fishing.bean.request.wo.ReqOrderClose2
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandler

class WOCloseHandlerOP(val body: ReqOrderClose) : WOCommonHandler {

    override suspend fun getReqFn(): AnyDto {
        // Copies only id, procInstId, applyTaskId, applicationDescription and applyFiles into
        // ReqOrderClose2, so no other ReqOrderClose fields are sent.
        val close = ReqOrderClose2(body.id,
            body.procInstId,
            body.applyTaskId,
            body.applicationDescription,
            body.applyFiles)
        return ServiceFactory.woApiService.inspectOrderClose(close)
    }
}

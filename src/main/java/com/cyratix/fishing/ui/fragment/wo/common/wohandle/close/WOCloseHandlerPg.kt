/*
 * Close handler for the "zypgdlc" type. getReqFn passes the stored ReqOrderClose unchanged to
 * woApiService.pgOrderClose and returns its AnyDto.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle.close

import com.cyratix.fishing.bean.request.wo.ReqOrderClose
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandler

class WOCloseHandlerPg(val body: ReqOrderClose) : WOCommonHandler {

    override suspend fun getReqFn(): AnyDto {
        return ServiceFactory.woApiService.pgOrderClose(body)
    }
}

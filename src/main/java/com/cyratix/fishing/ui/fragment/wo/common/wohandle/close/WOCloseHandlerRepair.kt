/*
 * Close handler for the "customer_repair_flow" type. getReqFn passes the stored ReqOrderClose
 * unchanged to woApiService.repairOrderClose and returns its AnyDto.
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle.close

import com.cyratix.fishing.bean.request.wo.ReqOrderClose
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.fragment.wo.common.wohandle.WOCommonHandler

class WOCloseHandlerRepair(val body: ReqOrderClose) : WOCommonHandler {

    override suspend fun getReqFn(): AnyDto {
        return ServiceFactory.woApiService.repairOrderClose(body)
    }
}

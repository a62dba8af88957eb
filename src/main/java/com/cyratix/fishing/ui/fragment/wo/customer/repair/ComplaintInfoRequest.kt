/*
 * Fetches the complaint details for one house id, suspending until the service returns.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

import com.cyratix.fishing.bean.result.wo.ComplaintDto
import com.cyratix.fishing.helper.network.ServiceFactory

suspend fun requestComplaintInfo(houseId: String): ComplaintDto {
    return ServiceFactory.woApiService.getComplaintInfoByHouseId(houseId)
}

/*
 * Fetches complaint info from ServiceFactory.woApiService, passing three comma-separated keys as
 * one string argument.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.result.wo.ComplaintDto
import com.cyratix.fishing.helper.network.ServiceFactory

suspend fun fetchComplaintInfo(): ComplaintDto {
    return ServiceFactory.woApiService.getComplaintInfo("b_complain_type,b_complain_way,b_complain_category")
}

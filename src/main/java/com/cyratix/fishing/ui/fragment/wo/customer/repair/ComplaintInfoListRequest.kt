/*
 * Loads the repair form's complaint option lists through one suspending service call.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

import com.cyratix.fishing.bean.result.base.BaseListBean
import com.cyratix.fishing.bean.result.wo.ComplaintInfo
import com.cyratix.fishing.helper.network.ServiceFactory

suspend fun requestComplaintInfoList(): BaseListBean<ComplaintInfo> {
    // One comma-separated argument asks for four option groups at once.
    return ServiceFactory.woApiService.getComplaintInfo(
        "complaint_method,repair_area,repair_nature_assessment,appoint_time_period"
    )
}

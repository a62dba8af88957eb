/*
 * Suspends while it fetches the app's organisation tree from the work-order API service, sending a
 * request built from fixed arguments.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.request.wo.handle.PgUserOrgDto
import com.cyratix.fishing.bean.request.wo.handle.ReqOrgTree
import com.cyratix.fishing.helper.network.ServiceFactory

suspend fun requestOrgTree(): PgUserOrgDto {
    return ServiceFactory.woApiService.orgTreeForApp(
        ReqOrgTree(
            false, "2255f907-33d4-43fb-9c27-8eda2eae99c7"
        )
    )
}

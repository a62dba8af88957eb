/*
 * Reads a work-order detail's organisation id by reflection, choosing the field name from the
 * resource type. Unknown types use "F_DIVIDE_ID".
 */
package com.cyratix.fishing.ui.fragment.wo.common.wohandle

import com.cyratix.fishing.helper.ext.getFiledValue

object WODetailDataHelper {
    fun getDetailOrgId(resource: String, detail: Any): String {
        val orgIdFiedlName = when (resource) {
            "customer_repair_flow" -> "u_project_id"
            "customer_complain_flow" -> "u_city_area_id"
            "customer_enquiry_flow" -> "u_city_area_id"
            else -> "F_DIVIDE_ID"
        }
        // An exception from the lookup, a null or a non-String value all yield an empty string
        // rather than failing.
        return try {
            // 使用反射获取 orgId 字段的值
            val orgId = detail.getFiledValue(orgIdFiedlName) as? String
            orgId.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }
}

/*
 * Builds a repair order from the edit fragment's selections and the passed form values, submits it
 * through the work-order API service and emits the response to the collector. The three category
 * levels come from the fragment's first two type selections, or from fixed values when the
 * fragment's code is set. A response flagged noAuth ends the flow with AppNoAuthException instead
 * of being emitted.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

import com.cyratix.fishing.bean.result.base.BaseBean
import com.cyratix.fishing.bean.result.wo.ComplainSubmit
import com.cyratix.fishing.bean.result.wo.RepairOrder
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<BaseBean<*>>.emitRepairSubmit(
    fragment: WoCustomerRepairEditFragment,
    area: Pair<String, String>?,
    project: SelectItem,
    floor: SelectItem?,
    house: SelectItem?,
    method: SelectItem?,
    eva: SelectItem?,
    vWxfw: SelectItem?,
    pic: String,
    desc: String,
    phone: String,
    people: String,
    service: String,
) {
    // Indexes 0 to 2 are read directly, so mTypeSA needs at least three entries, but each entry
    // may be null.
    val first = fragment.mTypeSA[0]
    val second = fragment.mTypeSA[1]
    val third = fragment.mTypeSA[2]

    // These are declared without values, so each branch below must assign all six exactly once.
    val cateLv1Name: String
    val cateLv1Id: String
    val cateLv2Name: String
    val cateLv2Id: String
    val cateLv3Name: String
    val cateLv3Id: String
    // With a code set, the order goes under the fixed "others" categories
    if (fragment.code.isNullOrEmpty()) {
        // Only an "indoor" area gets the lv1 category. Any other area, or none, leaves both
        // empty.
        cateLv1Id = when (area?.second) {
            "indoor" -> "indoor_repair"
            else -> ""
        }
        cateLv1Name = when (area?.second) {
            "indoor" -> "户内报修类"
            else -> ""
        }
        // The first selection fills lv2 and the second fills lv3. Missing selections become
        // empty strings.
        cateLv2Id = first?.dataKey ?: ""
        cateLv2Name = first?.dataName ?: ""
        cateLv3Id = second?.dataKey ?: ""
        cateLv3Name = second?.dataName ?: ""
    } else {
        // Example: a non-empty code gives lv1 indoor_repair, lv2 hl_others and lv3 others,
        // whatever the area or selections are.
        cateLv1Id = "indoor_repair"
        cateLv1Name = "户内报修类"
        cateLv2Id = "hl_others"
        cateLv2Name = "其他"
        cateLv3Id = "others"
        cateLv3Name = "其他"
    }
    // The area's first value fills both bx_area and bx_area_dictionary, and its second value fills
    // the area id. A missing optional selection leaves its name and id null, except the service
    // product, which falls back to empty strings.
    val order = RepairOrder(
        bx_build = floor?.name,
        bx_appoint_time = fragment.repairTime?.bx_appoint_time,
        bx_appoint_time_period = fragment.repairTime?.bx_appoint_time_period,
        bx_appoint_time_period_id = fragment.repairTime?.bx_appoint_time_period_id,
        bx_area = area?.first,
        bx_area_dictionary = area?.first,
        bx_area_id = area?.second,
        bx_attachment = pic,
        bx_build_id = floor?.value,
        bx_cate_lv1 = cateLv1Name,
        bx_cate_lv1_id = cateLv1Id,
        bx_cate_lv2 = cateLv2Name,
        bx_cate_lv2_id = cateLv2Id,
        bx_cate_lv3 = cateLv3Name,
        bx_cate_lv3_id = cateLv3Id,
        bx_content = desc,
        bx_dk = project.name,
        bx_dk_id = project.value,
        bx_house = house?.name,
        bx_house_id = house?.value,
        bx_mobile = phone,
        bx_property_ass = eva?.name,
        bx_property_ass_id = eva?.value,
        bx_user = people,
        bx_way = method?.name,
        bx_way_id = method?.value,
        night_service = service,
        service_product_name = vWxfw?.name ?: "",
        service_product_id = vWxfw?.value ?: ""
    )
    val bean = ServiceFactory.woApiService.repairSubmit(ComplainSubmit(bizData = order))
    // This check runs before emit, so an unauthorised response never reaches the collector. A null
    // message gets a fixed fallback text.
    if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
    emit(bean)
}

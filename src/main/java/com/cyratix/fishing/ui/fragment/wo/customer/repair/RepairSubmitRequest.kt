package com.cyratix.fishing.ui.fragment.wo.customer.repair

import com.cyratix.fishing.bean.result.base.BaseBean
import com.cyratix.fishing.bean.result.wo.ComplainSubmit
import com.cyratix.fishing.bean.result.wo.RepairOrder
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one response per call, or throws.
 */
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
    // mTypeSA must hold at least three entries, but an entry itself may be null.
    val first = fragment.mTypeSA[0]
    val second = fragment.mTypeSA[1]
    val third = fragment.mTypeSA[2]

    val bxLlx3: String
    val bxLlx4: String
    val bxLlx5: String
    val bxLlx6: String
    val bxLlx1: String
    val bxLlx2: String
    // With a code set, the order goes under the fixed "others" categories
    if (fragment.code.isNullOrEmpty()) {
        // Only an "indoor" area gets the level 3/4 category. Any other area, or none, leaves both
        // empty.
        bxLlx4 = when (area?.second) {
            "indoor" -> "indoor_repair"
            else -> ""
        }
        bxLlx3 = when (area?.second) {
            "indoor" -> "户内报修类"
            else -> ""
        }
        // The first selection fills levels 6/5 and the second fills 2/1. Missing selections become
        // empty strings.
        bxLlx6 = first?.dataKey ?: ""
        bxLlx5 = first?.dataName ?: ""
        bxLlx2 = second?.dataKey ?: ""
        bxLlx1 = second?.dataName ?: ""
    } else {
        bxLlx4 = "indoor_repair"
        bxLlx3 = "户内报修类"
        bxLlx6 = "hl_others"
        bxLlx5 = "其他"
        bxLlx2 = "others"
        bxLlx1 = "其他"
    }
    val order = RepairOrder(
        contractId = floor?.name,
        bxAppointTime = fragment.repairTime?.bx_appoint_time,
        bxAppointTimePeriod = fragment.repairTime?.bx_appoint_time_period,
        bxAppointTimePeriodId = fragment.repairTime?.bx_appoint_time_period_id,
        estateId = area?.first,
        bxAddress = area?.first,
        callPlaceName = area?.second,
        bxFile = pic,
        callPlaceCode = floor?.value,
        bxLlx3 = bxLlx3,
        bxLlx4 = bxLlx4,
        bxLlx5 = bxLlx5,
        bxLlx6 = bxLlx6,
        bxLlx1 = bxLlx1,
        bxLlx2 = bxLlx2,
        bxDescription = desc,
        bxType = project.name,
        bxTypeCode = project.value,
        bxLocation = house?.name,
        bxIdCode = house?.value,
        bxTel = phone,
        bxContact = eva?.name,
        bxContactCode = eva?.value,
        assignPerson = people,
        entryRequire = method?.name,
        entryRequireCode = method?.value,
        actCheckId = service,
        bxServiceCategoryName = vWxfw?.name ?: "",
        bxServiceCategoryCode = vWxfw?.value ?: ""
    )
    val bean = ServiceFactory.woApiService.repairSubmit(ComplainSubmit(data = order))
    // An unauthorised response throws before emit, so collectors never see it.
    if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
    emit(bean)
}

/*
 * Nullable record of one event awaiting evaluation, classified by its eventTypeCode.
 */
package com.cyratix.fishing.bean.result.evaluate

import java.io.Serializable

data class EvaluateWaitingInfo(
    val buildingName: String?,
    val eventContent: String?,
    val eventCreateDate: String?,
    val eventId: String?,
    val url: String?,
    val eventProcessDate: String?,
    val eventTypeCode: String?,//事件的code
    val eventType: String?,//事件的title
    val houseNo: String?,
    val id: String?,
    val ownerId: String?,
    val ownerName: String?,
) : Serializable {
    /**
     * True only for an exact match with one of four fixed codes; null or any other code, including
     * different letter case, gives false.
     */
    fun isOtherType(): Boolean {
        return eventTypeCode == "ssy_order" || eventTypeCode == "service_order" || eventTypeCode == "group_order"|| eventTypeCode == "community_activity" //社区活动
    }
}

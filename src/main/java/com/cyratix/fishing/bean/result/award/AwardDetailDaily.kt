/*
 * One daily award record: bonus, status code and name, id, name and receive time text.
 */
package com.cyratix.fishing.bean.result.award

import java.io.Serializable

data class AwardDetailDaily(
    val bonus: Double?,
    val bonusStatus: Int?,
    val bonusStatusName: String?,
    val id: String?,
    val name: String?,
    val receiveTime: String?,
) : Serializable

/*
 * Serializable data row pairing a nullable day string with a nullable list of AwardDetailDaily
 * entries.
 */
package com.cyratix.fishing.bean.result.award

import java.io.Serializable

data class AwardDetailListRow(
    val dayString: String?,
    val gameDailyDetailList: List<AwardDetailDaily>?
) : Serializable

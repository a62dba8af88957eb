/*
 * Award detail payload: one page of AwardDetailListRow entries plus a non-null total bonus count.
 */
package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.result.base.ResultPage
import java.io.Serializable

data class AwardDetailListInfo(
    val gameDetailPageList: ResultPage<AwardDetailListRow>,
    val totalBonusCount: Int,
) : Serializable

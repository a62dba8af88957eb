/*
 * Joins the detail and complaint responses into one androidx Pair, the type LoadDataCollector
 * takes, without checking or changing either.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import androidx.core.util.Pair
import com.cyratix.fishing.bean.result.wo.ApprovalCommonDetailDto
import com.cyratix.fishing.bean.result.wo.ComplaintDto

internal class LoadDataCombiner {
    fun combine(
        v1: ApprovalCommonDetailDto,
        v2: ComplaintDto
    ): Pair<ApprovalCommonDetailDto, ComplaintDto> {
        return Pair(v1, v2)
    }
}

/*
 * Serves as the callback for a detail result, forwarding the detail info and the stored pair's
 * complaint value together to the fragment's onHandleResult.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import androidx.core.util.Pair
import com.cyratix.fishing.bean.result.wo.ApprovalCommonDetailDto
import com.cyratix.fishing.bean.result.wo.ApprovalCommonDetailInfo
import com.cyratix.fishing.bean.result.wo.ComplaintDto

internal class LoadDataResultHandler(
    private val fragment: WOCommonApproveFragment,
    private val pair: Pair<ApprovalCommonDetailDto, ComplaintDto>
) :
    (ApprovalCommonDetailInfo?) -> Unit {
    override fun invoke(value: ApprovalCommonDetailInfo?) {
        fragment.onHandleResult(value, pair.second.value)
    }
}

/*
 * Hands the paired detail and complaint responses to the loading view's handleResult, with a
 * LoadDataResultHandler built from the whole pair as the callback, so the complaint half travels
 * along.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import androidx.core.util.Pair
import com.cyratix.fishing.bean.result.wo.ApprovalCommonDetailDto
import com.cyratix.fishing.bean.result.wo.ComplaintDto
import com.cyratix.fishing.helper.logicExt.handleResult
import kotlinx.coroutines.flow.FlowCollector

class LoadDataCollector(
    private val fragment: WOCommonApproveFragment
) : FlowCollector<Pair<ApprovalCommonDetailDto, ComplaintDto>> {
    override suspend fun emit(value: Pair<ApprovalCommonDetailDto, ComplaintDto>) {
        fragment.mBinding
            .mLoadingView
            .handleResult(value.first) { LoadDataResultHandler(fragment, value)(it) }
    }
}

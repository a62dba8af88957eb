/*
 * Turns an audit-list response into updates on the approval fragment: a successful state marks the
 * loading view done and passes the rows on, otherwise the loading view shows an error and the
 * message is toasted.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import com.cyratix.fishing.bean.result.wo.ApprovalAuditDto
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import kotlinx.coroutines.flow.FlowCollector

class LoadAuditInfoCollector(
    private val fragment: WOCommonApproveFragment
) : FlowCollector<ApprovalAuditDto> {
    override suspend fun emit(value: ApprovalAuditDto) {
        value.apply {
            if (state) {
                fragment.mBinding
                    .mLoadingView.onOK()
                // A missing value or rows list becomes an empty list, so onGetAudit always
                // receives a list.
                fragment.onGetAudit(this.value?.rows ?: emptyList())
            } else {
                fragment.mBinding
                    .mLoadingView.onError(AppException(message ?: "异常"))
                this.toastErrMessage()
            }
        }
    }
}

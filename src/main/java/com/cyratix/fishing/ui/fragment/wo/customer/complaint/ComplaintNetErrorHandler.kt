package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.app.toastMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * 流异常时隐藏 loading，并 Toast 错误信息。
 */
internal class ComplaintNetErrorHandler(
    private val fragment: WoCustomerCompanyComplaintEditFragment,
    private val errorMsg: String
) {
    /**
     * Every failure shows errorMsg, or the exception's message when errorMsg is empty, and nothing
     * is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        fragment.mLoadAction.hide()
        toastMessage(errorMsg.ifEmpty { e.message.orEmpty() })
    }
}

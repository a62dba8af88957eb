/*
 * Reports a failed audit-info load by giving the throwable to the fragment's loading view and
 * toasting its error message.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.getErrMessage

internal class LoadAuditInfoErrorHandler(
    private val fragment: WOCommonApproveFragment
) {
    fun handle(e: Throwable) {
        val loadingView =
            fragment.mBinding.mLoadingView
        loadingView.onError(e)
        toastMessage(e.getErrMessage())
    }
}

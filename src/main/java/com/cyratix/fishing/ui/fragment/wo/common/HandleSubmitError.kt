/*
 * Hides the fragment's loading indicator and toasts the error's message when a submit fails.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.getErrMessage

fun WOCommonApproveFragment.handleSubmitError(e: Throwable) {
    mLoadAction.hide()
    toastMessage(e.getErrMessage())
}

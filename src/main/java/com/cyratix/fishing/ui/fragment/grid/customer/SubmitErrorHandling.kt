/*
 * Submission error path: hides the fragment's loading action, then toasts the text getErrMessage
 * extracts.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.getErrMessage

internal fun CustomerEditFragment.showSubmitError(e: Throwable) {
    mLoadAction.hide()
    toastMessage(e.getErrMessage())
}

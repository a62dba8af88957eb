/*
 * Reports a failed request by hiding the fragment's loading view, then toasting the message.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

import com.cyratix.fishing.helper.app.toastMessage

fun handleNetError(
    fragment: WoCustomerRepairEditFragment,
    errorMsg: String
) {
    fragment.mLoadAction.hide()
    toastMessage(errorMsg)
}

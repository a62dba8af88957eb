/*
 * For a thrown error, hides the load indicator and toasts a fixed message; the throwable is not
 * used.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import com.cyratix.fishing.helper.app.toastMessage

internal fun AwardDetailFragment.onBonusTypeError() {
    mLoadAction.hide()
    toastMessage("获取失败")
}

/*
 * Restores the type dialog after a failed dictionary load by hiding the loading indicator,
 * clearing that type's options and logging the throwable.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import com.cyratix.fishing.ui.dialog.CustomItemDialog
import timber.log.Timber

internal fun handleCheckChangeError(
    bind: AwardDetailFragment,
    dialogInner: CustomItemDialog,
    type: String,
    e: Throwable
) {
    bind.mLoadAction.hide()
    dialogInner.resetTypeData(type, emptyList()) //清空选项
    Timber.e(e, "==>something error")
}

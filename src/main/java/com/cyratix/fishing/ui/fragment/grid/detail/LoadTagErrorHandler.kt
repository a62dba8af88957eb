/*
 * Error step for the tag-list flow: it shows any thrown error as a toast and emits nothing.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import com.cyratix.fishing.bean.result.grid.GridTagDto
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.getErrMessage

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<GridTagDto>.loadTagError(e: Throwable) {
    toastMessage(e.getErrMessage())
}

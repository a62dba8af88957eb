/*
 * Handles a failed tag-add flow by hiding the fragment's loading indicator and showing a toast
 * built from the thrown error.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.getErrMessage
import kotlinx.coroutines.flow.FlowCollector

class GridDetailSubmitAddError(private val fragment: GridDetailFragment){
    suspend fun handle(collector: FlowCollector<AnyDto>, e: Throwable) {
        val dialog = fragment.mLoadAction
        dialog.hide()
        toastMessage(e.getErrMessage())
    }
}

package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.ui.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

private class LoadRequestLogicCatch(
    private val model: BaseViewModel
) {
    // Error handler of the request flow: hide the loading state and show the error text
    suspend fun invoke(flow: FlowCollector<*>, throwable: Throwable) {
        // Loading is cleared first on every error path, before the message is shown.
        model.dismissLoading()
        toastMessage(throwable.getErrMessage())
    }
}

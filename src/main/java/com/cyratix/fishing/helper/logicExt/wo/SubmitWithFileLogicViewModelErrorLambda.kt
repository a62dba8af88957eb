/*
 * View-model error handler: it dismisses the model's loading before toasting the throwable's
 * getErrMessage text, so a failed submit does not leave loading shown.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.ui.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

private class SubmitWithFileLogicViewModelErrorLambda(
    private val model: BaseViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.dismissLoading()
        toastMessage(e.getErrMessage())
    }
}

/*
 * Error handler for the fragment host: it closes the fragment's loading action first, then toasts
 * the throwable's getErrMessage text, and emits nothing to the collector.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.ui.base.BaseFragment
import kotlinx.coroutines.flow.FlowCollector

private class SubmitWithFileLogicHostErrorLambda(
    private val fragment: BaseFragment<*>
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        fragment.mLoadAction.hide()
        toastMessage(e.getErrMessage())
    }
}

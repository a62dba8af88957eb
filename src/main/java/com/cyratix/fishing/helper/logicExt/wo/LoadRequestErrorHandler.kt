/*
 * Handles a failed loading request by hiding the fragment's loading indicator and showing the
 * error's message as a toast.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.ui.base.BaseFragment
import kotlinx.coroutines.flow.FlowCollector

internal class LoadRequestErrorHandler constructor(private val fragment: BaseFragment<*>) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {

    /**
     * Nothing is emitted to the collector, so no value follows the error.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        fragment.mLoadAction.hide()
        toastMessage(error.getErrMessage())
    }
}

/*
 * Handles a thrown error for a fragment host: it hides the fragment's loading action so loading
 * does not stay shown, then toasts the text from getErrMessage on the throwable.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.ui.base.BaseFragment
import kotlinx.coroutines.flow.FlowCollector

/** 错误收口：loading 关闭逻辑与错误提示统一管理。 */
private class SubmitWithFileLogicErrorLambda(
    private val fragment: BaseFragment<*>
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        fragment.mLoadAction.hide()
        toastMessage(e.getErrMessage())
    }
}

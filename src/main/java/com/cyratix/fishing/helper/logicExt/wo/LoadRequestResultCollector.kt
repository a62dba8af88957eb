/*
 * Consumes a request's BaseStateBean result. It hides the fragment's loading indicator first. On
 * success it toasts an optional message and runs the callback; otherwise it toasts the bean's
 * error.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.ui.base.BaseFragment
import kotlinx.coroutines.flow.FlowCollector

class LoadRequestResultCollector constructor(
    private val fragment: BaseFragment<*>,
    private val successMsg: String,
    private val successFn: (BaseStateBean) -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val bean = value as BaseStateBean

        // The indicator is hidden before branching, so it closes whether state is true or false.
        fragment.mLoadAction.hide()

        if (bean.state) {
            // A blank message such as "  " skips the toast, but successFn still runs.
            if (successMsg.isNotBlank()) {
                toastMessage(successMsg)
            }
            successFn(bean)
        } else {
            bean.toastErrMessage()
        }
    }
}

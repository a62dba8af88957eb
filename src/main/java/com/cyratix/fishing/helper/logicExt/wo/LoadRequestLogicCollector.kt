/*
 * Handles each result of a request flow: it ends the loading state, then on success shows an
 * optional message and runs the callback, and otherwise shows the result's error.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.ui.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

private class LoadRequestLogicCollector(
    private val model: BaseViewModel,
    private val successMsg: String,
    private val successFn: (BaseStateBean) -> Unit
) : FlowCollector<BaseStateBean> {
    override suspend fun emit(value: BaseStateBean) {
        model.dismissLoading()
        // A blank successMsg skips only the toast, and successFn still runs.
        if (value.state) {
            if (successMsg.isNotBlank()) toastMessage(successMsg)
            successFn.invoke(value)
        } else {
            value.toastErrMessage()
        }
    }
}

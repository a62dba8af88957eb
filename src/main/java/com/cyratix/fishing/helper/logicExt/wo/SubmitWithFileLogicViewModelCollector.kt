/*
 * Ends a view-model-hosted submit. Each emitted result first dismisses the model's loading; a
 * false state then toasts its error, and otherwise the success path runs.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.ui.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitWithFileLogicViewModelCollector(
    private val model: BaseViewModel,
    private val successMsg: String,
    private val successFn: (result: BaseStateBean) -> Unit
) : FlowCollector<BaseStateBean> {
    override suspend fun emit(value: BaseStateBean) {
        model.dismissLoading()
        if (!value.state) {
            value.toastErrMessage()
            return
        }
        // A blank message skips the toast, but successFn still runs.
        if (successMsg.isNotBlank()) {
            toastMessage(successMsg)
        }
        successFn(value)
    }
}

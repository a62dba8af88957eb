/*
 * Handles each submit result for a fragment. The loading indicator is hidden first on every
 * emission, success or failure. A successful state then shows successMsg and runs successFn, while
 * a failed state shows the bean's own error toast through toastErrMessage.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.ui.base.BaseFragment

import kotlinx.coroutines.flow.FlowCollector

internal class WoSubmitFileCollector(
    private val fragment: BaseFragment<*>,
    private val successMsg: String,
    private val successFn: (BaseStateBean) -> Unit
) : FlowCollector<BaseStateBean> {

    override suspend fun emit(value: BaseStateBean) {
        fragment.mLoadAction.hide()
        if (value.state) {
            // A blank successMsg suppresses only the toast; successFn still runs.
            if (successMsg.isNotBlank()) {
                toastMessage(successMsg)
            }
            successFn.invoke(value)
        } else {
            value.toastErrMessage()
        }
    }
}

/*
 * Ends a fragment-hosted submit. For each emitted result it first hides the fragment's loading
 * action, then either reports the failure or runs the success path.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.ui.base.BaseFragment
import kotlinx.coroutines.flow.FlowCollector

/** 结果收口：成功时提示消息并回调业务，失败时提示错误。 */
internal class SubmitWithFileLogicCollector(
    private val fragment: BaseFragment<*>,
    private val successMsg: String,
    private val successFn: (result: BaseStateBean) -> Unit
) : FlowCollector<BaseStateBean> {
    override suspend fun emit(value: BaseStateBean) {
        // Runs before the state check, so the loading action closes on failure as well as on
        // success.
        fragment.mLoadAction.hide()
        if (!value.state) {
            value.toastErrMessage()
            return
        }
        if (successMsg.isNotBlank()) {
            toastMessage(successMsg)
        }
        successFn(value)
    }
}

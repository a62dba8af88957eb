/*
 * Collects the submit response for the approval fragment, ending its loading state and then
 * branching on the response's state flag.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.logicExt.finishCommonApprove
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import kotlinx.coroutines.flow.FlowCollector

class SubmitResultCollector(private val fragment: WOCommonApproveFragment) : FlowCollector<AnyDto> {
    override suspend fun emit(value: AnyDto) {
        // Hidden first, so the indicator closes on success and failure alike.
        fragment.mLoadAction.hide()
        if (value.state) {
            toastMessage("提交成功")
            fragment.finishCommonApprove()
        } else value.toastErrMessage()
    }
}

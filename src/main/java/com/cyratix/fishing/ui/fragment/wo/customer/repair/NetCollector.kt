package com.cyratix.fishing.ui.fragment.wo.customer.repair

import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import kotlinx.coroutines.flow.FlowCollector

// Hides the loading view, then passes successful results on or shows the error message.
class NetCollector(
    private val fragment: WoCustomerRepairEditFragment,
    private val result: (BaseStateBean) -> Unit
) : FlowCollector<BaseStateBean> {
    override suspend fun emit(value: BaseStateBean) {
        // Runs on every emission, success or failure, so loading never outlives a response.
        fragment.mLoadAction.hide()
        // Only successful results reach the callback; failures just show their message.
        if (value.state) result(value) else value.toastErrMessage()
    }
}

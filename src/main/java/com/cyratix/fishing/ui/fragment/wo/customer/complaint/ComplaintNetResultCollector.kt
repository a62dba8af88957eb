/*
 * Collects response beans. Each emitted value is cast to BaseStateBean, so a value of any other
 * type fails the cast. After the cast the fragment's loader is hidden. The bean then goes to
 * resultHandler when state is true, or to toastErrMessage otherwise.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * 接口收到结果先隐藏 loading；成功则派发给 [resultHandler]，失败则 Toast 错误信息。
 */
internal class ComplaintNetResultCollector(
    private val fragment: WoCustomerCompanyComplaintEditFragment,
    private val resultHandler: (BaseStateBean) -> Unit
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val bean = value as BaseStateBean
        fragment.mLoadAction.hide()
        if (bean.state) {
            resultHandler(bean)
        } else {
            bean.toastErrMessage()
        }
    }
}

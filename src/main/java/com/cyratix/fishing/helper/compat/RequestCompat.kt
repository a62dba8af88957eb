/*
 * Loads an order resource for a fragment inside its lifecycle scope, showing a loading indicator
 * until the request either fails or returns a response. The call runs on the IO dispatcher, while
 * the indicator, toasts and callback run in the collecting scope; only a successful response with
 * a non-null value reaches the caller's action.
 */
package com.cyratix.fishing.helper.compat

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.result.wo.OrderResourceInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.helper.network.ServiceFactory
import com.torravik.common.helper.load.SimpleUiLoadAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

object RequestCompat {

    fun requestResource(fragment: Fragment, id: String, action: (OrderResourceInfo) -> Unit) {
        // The indicator is built lazily, so requireContext is only read when show() first runs
        // inside the launched coroutine.
        val mLoadAction by lazy { SimpleUiLoadAction(fragment.requireContext()) }
        fragment.lifecycleScope.launch {
            mLoadAction.show()
            flow {
                val bean = ServiceFactory.woApiService.orderResource(id)
                // A response without authorization ends the flow with an error
                if (bean.noAuth) {
                    // A fixed fallback text is used when the response carries no message.
                    throw AppNoAuthException(bean.message ?: "未授权受用")
                }
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .composeDeny(true)
                .catch { e ->
                    mLoadAction.hide()
                    // Errors raised upstream, including the no-auth exception, end here instead of
                    // reaching collect.
                    toastMessage(e.getErrMessage())
                }.collect { dto ->
                    mLoadAction.hide()
                    if (dto.state) {
                        // A successful state without a value is shown as bad data rather than
                        // passed to the callback.
                        if (null == dto.value) {
                            toastMessage("数据有误")
                        } else {
                            action(dto.value)
                        }
                    } else {
                        // A failed state shows the response's own error message.
                        dto.toastErrMessage()
                    }
                }
        }
    }
}

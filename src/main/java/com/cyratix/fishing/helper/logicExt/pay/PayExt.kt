/*
 * Requests a receive code from the pay API for an order and, on success, opens the seize-info
 * screen with that order. generateSpecOrder runs the request on the IO dispatcher inside the
 * fragment's lifecycle scope. It shows the loading indicator first and hides it on both the error
 * path and the result path. A successful result goes to redirectOrder, which packs it with the
 * original items into a TransPayOrder, and then the current activity is finished.
 */
package com.cyratix.fishing.helper.logicExt.pay

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.request.ReqReceiveCode
import com.cyratix.fishing.bean.request.ReqReceiveCodeItemExtra
import com.cyratix.fishing.bean.result.pay.ReceiveCodeDto
import com.cyratix.fishing.bean.result.pay.ReceiveCodeInfo
import com.cyratix.fishing.bean.transfer.TransPayOrder
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.grid.pay.SeizeInfoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

fun BaseFragment<*>.generateSpecOrder(
    orderType: Int,
    originItem: List<ReqReceiveCodeItemExtra>,
    receiveCode: ReqReceiveCode,
    houseDescription: String?
) {
    lifecycleScope.launch {
        mLoadAction.show("生成中…")
        flow<ReceiveCodeDto> {
            val bean = ServiceFactory.payApiService.generateRecCode(receiveCode)
            // A noAuth response is turned into AppNoAuthException so it ends up in the catch
            // branch and is shown as a toast, using a default message when the server sends none.
            if (bean.noAuth) {
                throw AppNoAuthException(bean.message ?: "未授权受用")
            }
            emit(bean)
        }
            .flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch {
                mLoadAction.hide()
                toastMessage(message = it.getErrMessage())
            }
            .collect {
                mLoadAction.hide()

                // When state is false nothing is opened: the server message, or a fallback, is
                // toasted and the current screen stays.
                if (it.state) {
                    Timber.d("==>ok: ${it.value}")
                    redirectOrder(orderType,originItem, receiveCode, it.value!!, houseDescription)
                    // Finishing after starting the new screen means going back from it does not
                    // return here.
                    requireActivity().finish()
                    return@collect
                }
                toastMessage(message = it.message ?: "生成失败")
            }
    }
}


fun BaseFragment<*>.redirectOrder(
    orderType: Int,
    originRcItem: List<ReqReceiveCodeItemExtra>,
    recCode: ReqReceiveCode,
    value: ReceiveCodeInfo,
    houseDescription: String?
) {
    // A null houseDescription becomes an empty string; the packed order is passed under the bundle
    // key "data".
    val transOrder = TransPayOrder(
        orderType,
        houseDescription ?: "",
        recCode, value, originRcItem
    )
    startAct(
        FragmentContainerActivity::class.java,
        SeizeInfoFragment::class.java,
        this,
        bundleOf("data" to transOrder),
        -1,
        null,
        -1,
        false
    )
}

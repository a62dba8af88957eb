/*
 * Turns a TextView into a send-captcha button. A click checks the number from getPhone, requests
 * an SMS code in the owner's lifecycleScope, and moves one shared CountDownPresenter through
 * start, countDown or complete depending on the outcome. type picks the endpoint and body key.
 * Call detach when the view goes away, so the presenter stops its timer and drops the TextView.
 */
package com.cyratix.fishing.helper.captcha

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CaptchaHandleHelper(
    private val lifecycleOwner: LifecycleOwner,
    private val mCaptchaText: TextView,
    val type: Int = 0,
    val getPhone: () -> String
) {

    private var mCountDownPresenter: CountDownPresenter? = null

    init {
        mCaptchaText.setOnClickListener {
            // Only an exact length of 11 passes; a 10- or 12-character input gets a toast and
            // sends no request.
            if (getPhone().length != 11) {
                toastMessage("輸入正确号码")
                return@setOnClickListener
            }
            onGetCaptcha()
        }
    }

    private fun onGetCaptcha() {
        // Builds the presenter on the first click and keeps it in the field, so later clicks reuse
        // it and detach can reach it.
        val mCountDownPresenter = mCountDownPresenter ?: CountDownPresenter(mCaptchaText).also {
            mCountDownPresenter = it
        }
        lifecycleOwner.lifecycleScope.launch {
            // type 1 sends the number under "cellphone" to customerSendSms; any other value sends
            // it under "phoneNumber" to sendSms.
            val flow = if (type == 1) {
                val body = mapOf("cellphone" to getPhone())
                (flow<AnyDto> {
                    val response = ServiceFactory.apiService.customerSendSms(body)
                    if (response.noAuth) throw AppNoAuthException(response.message ?: "未授权受用")
                    emit(response)
                })
            } else {
                val body = mapOf("phoneNumber" to getPhone())
                flow<AnyDto> {
                    val response = ServiceFactory.apiService.sendSms(body)
                    if (response.noAuth) throw AppNoAuthException(response.message ?: "未授权受用")
                    emit(response)
                }
            }.flowOn(Dispatchers.IO).composeDeny(true)
            // The flow is cold, so the button is disabled here, before collect starts the request;
            // this blocks repeat taps while the request is pending.
            mCountDownPresenter.start()
            // Errors that reach here, such as AppNoAuthException from a noAuth reply, only
            // re-enable the button; no toast is shown on this path.
            flow.catch {
                mCountDownPresenter.complete()
            }.collect {
                if (it.state) {
                    mCountDownPresenter.countDown()
                } else {
                    mCountDownPresenter.complete()
                    toastMessage(it.message ?: "发送失败")
                }
            }
        }
    }

    fun detach() {
        mCountDownPresenter?.unBind()
    }
}

/*
 * Runs a request in the fragment's lifecycleScope and moves a loading view through its states.
 * loadViewLogic calls onLoad, runs requestFn on the IO dispatcher, and turns a noAuth response
 * into an AppNoAuthException. Exceptions and responses whose state is false go to
 * loadView.onError, and responses whose state is true go to the callback. The Info, List and Page
 * variants wrap it and send each value through handleValue. handleValue reports a null value as an
 * error only when ignoreNull is false; otherwise it calls onOK and passes the value on.
 */
package com.cyratix.fishing.helper.logicExt

import androidx.lifecycle.lifecycleScope
import com.cyratix.fishing.bean.result.base.BaseBean
import com.cyratix.fishing.bean.result.base.BaseListBean
import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.bean.result.base.ResultPage
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 使用LoadLayout实现的请求Flow
 * */
fun <T : BaseStateBean> BaseFragment<*>.loadViewLogic(
    requestFn: suspend () -> T,
    loadView: DefLoadingView,
    resultCallback: (T) -> Unit
) {
    // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when that
    // lifecycle is destroyed.
    lifecycleScope.launch {
        loadView.onLoad()
        flow<T> {
            val responseBean = requestFn()
            if (responseBean.noAuth) {
                // The exception is thrown inside the flow so that the catch operator below hands
                // it to loadView.onError instead of it being emitted.
                throw AppNoAuthException(responseBean.message ?: "未授权受用")
            }
            emit(responseBean)
        }.flowOn(Dispatchers.IO)
            .composeDeny(true)
            .catch { loadView.onError(it) }
            .collect {
                if (it.state) {
                    resultCallback(it)
                } else {
                    // A response whose state is false never reaches resultCallback, and a null
                    // message falls back to a fixed text.
                    loadView.onError(AppException(it.message ?: "数据异常"))
                }
            }
    }
}

private fun handleValue(loadView: DefLoadingView, value: Any?, ignoreNull: Boolean, okCallback: () -> Unit) {
    // With the default ignoreNull of true, a null value still leads to onOK, and null is passed to
    // resultAction.
    if (value == null && !ignoreNull) {
        loadView.onError(AppException("数据异常"))
    } else {
        okCallback()
    }
}

/**
 * 使用LoadLayout实现的具体信息请求Flow
 * */
fun <T> BaseFragment<*>.loadViewLogicInfo(
    requestFn: suspend () -> BaseBean<T>,
    loadView: DefLoadingView,
    ignoreNull:Boolean = true,
    resultAction: (T?) -> Unit
) {
    loadViewLogic(
        requestFn,
        loadView
    ){
        handleValue(loadView, it.value, ignoreNull ){
            loadView.onOK()
            resultAction(it.value)
        }
    }
}

/**
 * 使用LoadLayout实现的列表请求Flow
 * */
fun <T> BaseFragment<*>.loadViewLogicList(
    requestFn: suspend () -> BaseListBean<T>,
    loadView: DefLoadingView,
    ignoreNull:Boolean = true,
    resultAction: (List<T>?) -> Unit
) {
    loadViewLogic(
        requestFn,
        loadView
    ){
        handleValue(loadView, it.value, ignoreNull ){
            loadView.onOK()
            resultAction(it.value)
        }
    }
}

/**
 * 使用LoadLayout实现的列表请求Flow
 * */
fun <T> BaseFragment<*>.loadViewLogicPage(
    requestFn: suspend () -> BasePageBean<T>,
    loadView: DefLoadingView,
    ignoreNull:Boolean = true,
    resultAction: (ResultPage<T>?) -> Unit
) {
    loadViewLogic(
        requestFn,
        loadView
    ){
        handleValue(loadView, it.value, ignoreNull ){
            loadView.onOK()
            resultAction(it.value)
        }
    }
}

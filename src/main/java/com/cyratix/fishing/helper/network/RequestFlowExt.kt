/*
 * Wraps suspend request functions in cold flows whose request runs on Dispatchers.IO.
 * simpleRequest also turns a noAuth response into AppNoAuthException before it emits.
 */
package com.cyratix.fishing.helper.network

import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 简单请求,直接检测授权异常
 */
fun <T : BaseStateBean> simpleRequest(deny: Boolean = true, requestFn: suspend () -> T) =
    flow {
        val info = requestFn()
        // The exception is thrown inside the flow, so collectors receive it as a flow error. A
        // default message is used when the response has none.
        if (info.noAuth) {
            throw AppNoAuthException(info.message ?: "未授权受用")
        }
        emit(info)
    }.flowOn(Dispatchers.IO).composeDeny(deny)


/**
 * Emits whatever requestFn returns, null included, with no authorization check.
 */
fun simpleNOSpecRequest(requestFn: suspend () -> Any?) =
    flow {
        emit(requestFn())
    }.flowOn(Dispatchers.IO)

/*
 * Turns any Throwable into a short user-facing message. AppException shows its own message, and
 * any type not matched gets the generic service error.
 */
package com.cyratix.fishing.helper.exception

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * 功能描述:异常相关扩展
 */

//+----------errMessage----------------+
private const val REQ_ERROR = "服务异常"
fun Throwable.getErrMessage(): String {
    // The three socket exceptions are IOException subclasses, so they must be checked before the
    // IOException branch.
    return when (this) {
        is UnknownHostException -> "网络异常"
        is ConnectException -> "网络无法连接"
        is SocketTimeoutException -> "响应超时"
        is IOException -> "网络异常"
        is HttpException -> REQ_ERROR
        is AppException -> message ?: REQ_ERROR
        else -> REQ_ERROR
    }
}

/*
 * Contract for push operation results: onSuccess receives the response, and onFailed receives an
 * error code and message, all non-null.
 */
package com.cyratix.push

/**
 * 注册回调
 */
interface RegisterCallback {

    fun onSuccess(response: String)

    fun onFailed(errorCode: String, errorMessage: String)

}

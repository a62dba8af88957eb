/*
 * Adapts the SDK's CommonCallback to RegisterCallback. Null strings from the SDK are replaced with
 * empty strings, so implementations always receive non-null values.
 */
package com.cyratix.push

import com.alibaba.sdk.android.push.CommonCallback

/**
 * 回调到外层
 */
class DelegateCallback(private val callback: RegisterCallback) : CommonCallback {
    override fun onSuccess(response: String?) {
        callback.onSuccess(response ?: "")
    }

    override fun onFailed(errorCode: String?, errorMessage: String?) {
        callback.onFailed(errorCode ?: "", errorMessage ?: "")
    }
}

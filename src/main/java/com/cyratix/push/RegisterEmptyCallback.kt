/*
 * Default RegisterCallback used when callers pass none; it only logs each result through LogUtil
 * under its TAG.
 */
package com.cyratix.push

/**
 * 注册空实现
 */
class RegisterEmptyCallback : RegisterCallback {

    companion object {
        const val TAG: String = "RegisterEmptyCallback"
    }

    override fun onSuccess(response: String) {
        // The %s placeholder is filled with response by String.format inside LogUtil.d.
        LogUtil.d(TAG, "==>onSuccess:%s", response)
    }

    override fun onFailed(errorCode: String, errorMessage: String) {
        LogUtil.d(TAG, "==>onFailed,code:%s, message: %s", errorCode, errorMessage)
    }
}

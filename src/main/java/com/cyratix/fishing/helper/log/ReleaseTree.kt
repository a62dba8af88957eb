package com.cyratix.fishing.helper.log

import android.util.Log
import timber.log.Timber

/**
 * 正式版日志：只输出警告及错误
 */
class ReleaseTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= Log.WARN
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Timber has already appended the stack trace of t to message.
        Log.println(priority, tag ?: "ReleaseTree", message)
    }
}

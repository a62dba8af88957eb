/*
 * Writes a debug log line built with String.format from the message and arguments, only while
 * DEBUG is true.
 */
package com.cyratix.share

import android.util.Log

object LogUtil {

    private var DEBUG: Boolean = true

    fun d(tag: String?, message: String?, vararg args: Any?) {
        if (!DEBUG) return
        Log.d(tag, String.format(message!!, *args))
    }

}

/*
 * Starts the Tencent X5 web engine through QbSdk with a callback that only logs init stages when
 * debug is true.
 */
package com.cyratix.webview

import android.content.Context
import android.util.Log
import com.tencent.smtt.sdk.QbSdk

object X5Web {
    private const val TAG = "X5Web"

    fun init(context: Context, debug: Boolean = true) {
        val cb = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5: Boolean) {
                logI(debug, "==>onViewInitFinished")
            }
            override fun onCoreInitFinished() {
                logI(debug, "==>onCoreInitFinished")
            }
        }
        QbSdk.initX5Environment(context.applicationContext, cb)
    }

    fun logI(debug: Boolean, input: String, vararg args: String) {
        if (debug) {
            // String.format still parses input as a format even with no args, so a literal % must
            // be written %%.
            Log.i(TAG, String.format(input, *args))
        }
    }
}

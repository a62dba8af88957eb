/*
 * Initializes Bugly crash reporting once, passing false as the debug flag.
 */
package com.cyratix.fishing.helper.init

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport

object CrashHandlerHelper {

    fun init(context: Context) {
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
    }
}

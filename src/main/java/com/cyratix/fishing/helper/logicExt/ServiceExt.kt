/*
 * Starts CoreService with an action string that names the work: refreshing the user, or checking
 * the app or Uni version.
 */
package com.cyratix.fishing.helper.logicExt

import android.content.Context
import android.content.Intent
import com.cyratix.fishing.component.CoreService
import timber.log.Timber

fun Context.refreshUser() {
    callService("flag_refresh_user")
}

fun Context.checkVersion() {
    callService("flag_check_version")
}

fun Context.checkUniVersion() {
    callService("flag_check_uni_version")
}

fun Context.callService(action: String) {
    try {
        val intent = Intent(this, CoreService::class.java)
            .setAction(action)
        startService(intent)
    } catch (e: Exception) {
        Timber.e(e, "==>start service")
    }
}

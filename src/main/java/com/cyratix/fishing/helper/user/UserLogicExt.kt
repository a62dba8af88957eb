/*
 * Builds the default request headers and keeps ServiceFactory's headers and bearer token in step
 * with login state. initUser first resets the headers, then applies any stored token. initPolicy
 * starts the third-party SDKs.
 */
package com.cyratix.fishing.helper.user

import android.app.Application
import android.content.Context
import com.amap.api.maps.MapsInitializer
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.init.CrashHandlerHelper
import com.cyratix.fishing.helper.network.HostConfig
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.push.PushConfig
import com.cyratix.fishing.helper.share.TPConfig
import com.cyratix.webview.X5Web
import com.pelrolio.unilibrary.OulaUniModuleEngine
import com.torravik.common.ext.getPackage

fun Context.getDefHead(): Map<String, String> {
    return mapOf(
        "x-req-source" to "oula",
        "x-app-os" to "android",
        "x-app-channel" to "inner",
        "x-app-version" to getPackage().versionCode.toString(),
        "api-response-handler" to "true"
    )
}

fun Context.resetReqHead() {
    ServiceFactory.resetHead(getDefHead())
}

fun Context.initUser() {

    resetReqHead()

    AppInfo.getLoginInfo()?.run {
        // A stored login with a null token still sets "Bearer " with an empty value.
        resetBearerToken(token ?: "")
    }
}

fun Context.userLogout() {
    AppInfo.clearUser()
    // Logout clears the token to an empty string, not to a bare "Bearer " prefix.
    ServiceFactory.resetToken("")
}

fun Context.resetBearerToken(token: String) {
    ServiceFactory.resetToken("Bearer $token")
}

fun Application.initPolicy() {
    X5Web.init(this, false)
    TPConfig.initWx(this)
    PushConfig.init(this)
    CrashHandlerHelper.init(this)
    OulaUniModuleEngine.getInstance().ininOulaUni(this, HostConfig.getUniEnv())
    // Both privacy-show flags and the agree flag are passed as true.
    MapsInitializer.updatePrivacyShow(this, true, true)
    MapsInitializer.updatePrivacyAgree(this, true)
}

/*
 * Stand-in for the WeChat app on the device (the host that the served WeChat OpenSDK talks to; the SDK itself runs as
 * served). Installed, it carries the certificate that the SDK checks for (read from the SDK) and the SDK version it
 * supports. A share the SDK sends to it is printed, and it answers the app's WXEntryActivity as sent, through the
 * SDK's own channel, so the app's completion event comes back.
 */
package com.cyratix.device

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

object WeChatApp {
    const val PACKAGE = "com.tencent.mm"

    fun packageInfo(): PackageInfo {
        val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        return PackageInfo().apply {
            packageName = PACKAGE
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply {
                packageName = PACKAGE
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT) }
            }
        }
    }

    /** Takes a request the SDK sent to WeChat; false when it is not one. */
    fun answer(app: Application, intent: Intent): Boolean {
        val extras = intent.extras ?: return false
        if (SendMessageToWX.Req().type != extras.getInt("_wxapi_command_type")) return false
        val req = SendMessageToWX.Req(extras)
        val what = when (val o = req.message?.mediaObject) {
            is WXImageObject -> "image ${o.imagePath ?: "${o.imageData?.size} bytes"}"
            is WXWebpageObject -> "webpage ${o.webpageUrl}"
            is WXMiniProgramObject -> "miniProgram ${o.userName} path=${o.path}"
            is WXTextObject -> "text ${o.text}"
            else -> "${o?.javaClass?.simpleName}"
        }
        println("[WeChat] share $what title=${req.message?.title} scene=${req.scene} transaction=${req.transaction}")
        val caller = extras.getString("_mmessage_appPackage") ?: return true
        val entry = app.packageManager.getPackageInfo(caller, android.content.pm.PackageManager.GET_ACTIVITIES)
            .activities?.firstOrNull { it.name.endsWith(".wxapi.WXEntryActivity") } ?: return true
        val resp = SendMessageToWX.Resp().apply { errCode = 0; transaction = req.transaction }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = caller
            targetClassName = entry.name
            content = "weixin://sendresp"
            bundle = Bundle().apply { resp.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        return true
    }
}

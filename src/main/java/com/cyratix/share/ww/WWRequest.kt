/*
 * Turns this library's share entities into SDK message objects. Each builder fills the same app
 * fields: package, label and the registered appId from WWConfig. It then copies the content fields
 * for its message type. Any builder throws if registerWW has not been called.
 */
package com.cyratix.share.ww

import android.content.Context
import com.cyratix.share.ww.request.WMiniProgram
import com.cyratix.share.ww.request.WWImage
import com.cyratix.share.ww.request.WWText
import com.cyratix.share.ww.request.WWWebPage
import com.tencent.wework.api.model.WWBaseMessage
import com.tencent.wework.api.model.WWMediaImage
import com.tencent.wework.api.model.WWMediaLink
import com.tencent.wework.api.model.WWMediaMiniProgram
import com.tencent.wework.api.model.WWMediaText

object WWRequest {

    /**
     * String templating makes a null name yield "null@app". A name "bot" yields "bot@app".
     */
    private fun getATName(name: String?) = "$name@app"

    // 生成企业微信分享小程序数据
    fun getShareMiniProgram(context: Context, entity: WMiniProgram): WWBaseMessage =
        WWMediaMiniProgram().apply {
            appPkg = context.packageName
            // The app name is the label resolved through its string resource id.
            appName = context.getString(context.applicationInfo.labelRes)
            appId = WWConfig.getWW_CONFIG().appId
            agentId = entity.agentId
            schema = entity.schema
            // The user name is sent with the "@app" suffix from getATName.
            username = getATName(entity.userName)
            description = entity.description
            title = entity.title
            path = entity.path
            // The mini-program card carries its image as raw bytes in hdImageData.
            hdImageData = entity.imgData
        }

    // 生成企业微信分享图片数据
    fun getShareImage(context: Context, entity: WWImage): WWBaseMessage =
        WWMediaImage().apply {
            appPkg = context.packageName
            appName = context.getString(context.applicationInfo.labelRes)
            appId = WWConfig.getWW_CONFIG().appId
            agentId = entity.agentId
            fileName = entity.fileName
            // Images are passed by file name and path rather than as bytes.
            filePath = entity.filePath
        }

    // 生成企业微信分享网页数据
    fun getSharePage(context: Context, entity: WWWebPage): WWBaseMessage =
        WWMediaLink().apply {
            appPkg = context.packageName
            appName = context.getString(context.applicationInfo.labelRes)
            appId = WWConfig.getWW_CONFIG().appId
            agentId = entity.agentId
            title = entity.title
            description = entity.description
            webpageUrl = entity.pageUrl
            // The web page thumbnail is sent as data, unlike the image share, which uses a path.
            thumbData = entity.thumbData
        }

    // 生成企业微信分享文字数据
    fun getShareText(context: Context, entity: WWText): WWBaseMessage =
        WWMediaText().apply {
            appPkg = context.packageName
            appName = context.getString(context.applicationInfo.labelRes)
            appId = WWConfig.getWW_CONFIG().appId
            agentId = entity.agentId
            // A text share carries only the text beyond the common app fields.
            text = entity.text
        }
}

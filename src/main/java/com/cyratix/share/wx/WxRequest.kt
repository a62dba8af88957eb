/*
 * Builds WeChat SDK share and auth requests from this library's request models. Each share builder
 * wraps a media object (text, image, web page or mini program) in a WXMediaMessage. It tags the
 * request with a transaction made of a type prefix plus the current time in milliseconds, and sets
 * the scene. Text, image and web page requests take their scene from the model's share type, while
 * mini program requests use a fixed scene. The auth request carries its transaction in state.
 */
package com.cyratix.share.wx

import com.cyratix.share.wx.request.ImageRequest
import com.cyratix.share.wx.request.MPRequest
import com.cyratix.share.wx.request.ReqShareType
import com.cyratix.share.wx.request.TxtRequest
import com.cyratix.share.wx.request.WebRequest
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

class WxRequest {
    companion object {
        fun getShareTxtReq(request: TxtRequest): SendMessageToWX.Req {
            val textObj = WXTextObject()
            textObj.text = request.text
            val msg = WXMediaMessage()
            msg.mediaObject = textObj
            // The text is also used as the message description.
            msg.description = request.text
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("text")
            req.message = msg
            req.scene = getScene(request.shareType)
            return req
        }

        fun getShareImgReq(
            request: ImageRequest
        ): SendMessageToWX.Req {
            // A local image is referenced by file path; otherwise the raw bytes are embedded in
            // the object.
            val imgObj =
                if (request.isLocal) WXImageObject().apply { this.setImagePath(request.localPath) }
                else WXImageObject(request.imgBytes)

            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            msg.thumbData = request.thumbBytes
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            req.scene = getScene(request.shareType)
            return req
        }

        fun getShareReq(entity: WebRequest): SendMessageToWX.Req {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = entity.webUrl
            val msg = WXMediaMessage(webpage)
            msg.title = entity.title
            msg.description = entity.description
            msg.thumbData = entity.thumb
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("webpage")
            req.message = msg
            req.scene = getScene(entity.shareType)
            return req
        }

        fun getMiniShareReq(entity: MPRequest): SendMessageToWX.Req {
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = entity.webUrl // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = getProgramType(entity) // 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = entity.appId // 小程序原始id
            miniProgramObj.path = entity.path //小程序页面路径
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = entity.title // 小程序消息title
            msg.description = entity.description // 小程序消息desc
            msg.thumbData = entity.thumb // 小程序消息封面图片
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("miniProgram")
            req.message = msg
            // Fixed at 0 whatever the model's share type, unlike the other builders, which go
            // through getScene.
            req.scene = 0
            return req
        }

        /**
         * Only types 1 and 2 pass through; any other value, such as 5, becomes 0.
         */
        private fun getProgramType(entity: MPRequest): Int {
            return when (entity.type) {
                1 -> 1
                2 -> 2
                else -> 0
            }
        }

        /**
         * A fresh request is built on every read, so each read gets a new state string.
         */
        val authRequest: SendAuth.Req
            get() {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = buildTransaction("auth")
                return req
            }

        /**
         * For example, type "img" at 1234 ms gives "img1234", and a null type gives just "1234".
         */
        private fun buildTransaction(type: String?): String {
            return if (type == null) System.currentTimeMillis()
                .toString() else type + System.currentTimeMillis()
        }

        /**
         * Only TYPE_MOMENT maps to the timeline; every other share type value goes to a chat
         * session.
         */
        private fun getScene(value: Int): Int = if (value == ReqShareType.TYPE_MOMENT) {
            SendMessageToWX.Req.WXSceneTimeline
        } else {
            SendMessageToWX.Req.WXSceneSession
        }
    }
}

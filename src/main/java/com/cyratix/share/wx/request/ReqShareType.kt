/*
 * Base for share requests, storing the target as a plain Int that nothing limits to these
 * constants.
 */
package com.cyratix.share.wx.request

/**
 * 分享请求基类，携带分享目标类型。
 */
open class ReqShareType(val shareType: Int) {
    companion object {
        /** 分享到小程序。 */
        const val TYPE_MP = 0
        /** 分享到聊天界面。 */
        const val TYPE_CHAT = 1
        /** 分享到朋友圈。 */
        const val TYPE_MOMENT = 2
    }
}

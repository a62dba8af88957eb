/*
 * Mini-program share request holding an app id, page path, title, description, web URL, thumbnail
 * bytes and version type; it does not extend ReqShareType.
 */
package com.cyratix.share.wx.request

/**
 * 微信小程序类型分享请求实体类。
 */
class MPRequest(
    val appId: String,
    val path: String,
    val title: String = "",
    val description: String = "",
    val webUrl: String = "",

    val type: Int = TYPE_RELEASE,
    val thumb: ByteArray = ByteArray(0),
) {
    companion object {
        /** 小程序正式版。 */
        const val TYPE_RELEASE = 0
        /** 小程序开发版。 */
        const val TYPE_TEST = 1
        /** 小程序体验版。 */
        const val TYPE_PREVIEW = 2
    }
}

package com.cyratix.share.wx.request

/**
 * Web网页类型分享请求实体类。
 */
class WebRequest(
    val webUrl: String,
    val title: String = "",
    val description: String = "",

    shareType: Int = ReqShareType.TYPE_CHAT,
    val thumb: ByteArray = ByteArray(0),
) : ReqShareType(shareType)

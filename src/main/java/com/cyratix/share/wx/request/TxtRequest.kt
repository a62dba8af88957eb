package com.cyratix.share.wx.request

/**
 * 文本类型分享请求实体类。
 */
class TxtRequest(
    val text: String,
    shareType: Int = ReqShareType.TYPE_CHAT,
) : ReqShareType(shareType)

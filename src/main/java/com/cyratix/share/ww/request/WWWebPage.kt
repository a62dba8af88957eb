package com.cyratix.share.ww.request

/**
 * 分享链接
 */
class WWWebPage(
    agentId: String,
    val pageUrl: String,
    val title: String = "",
    val description: String = "",
    val thumbData: ByteArray = byteArrayOf(),
) : BaseWWReq(agentId, "", "")

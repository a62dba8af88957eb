package com.cyratix.share.ww.request

/**
 * 分享文本
 */
class WWText(
    agentId: String,
    val text: String,
) : BaseWWReq(agentId, "", "")

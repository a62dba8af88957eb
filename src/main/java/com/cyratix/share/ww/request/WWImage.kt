package com.cyratix.share.ww.request

/**
 * 分享图片
 */
class WWImage(
    agentId: String,
    val filePath: String,
    val fileName: String,
) : BaseWWReq(agentId, "", "")

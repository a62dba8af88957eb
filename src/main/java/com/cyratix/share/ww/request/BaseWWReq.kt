package com.cyratix.share.ww.request

// 设置分享目标微信 应用
open class BaseWWReq(
    val agentId: String,
    val schema: String,
    val userName: String,
)

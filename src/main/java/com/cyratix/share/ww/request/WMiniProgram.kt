package com.cyratix.share.ww.request

/**
 * 小程序分享
 * @param  path  小程序地址
 * @param  title  小程序标题
 * @param  description  小程序描述
 * @param  imgData   小程序缩略图bytes
 */
class WMiniProgram(
    agentId: String,
    schema: String,
    userName: String,
    val path: String,
    val title: String,
    val description: String,
    val imgData: ByteArray = byteArrayOf(),
) : BaseWWReq(agentId, schema, userName)

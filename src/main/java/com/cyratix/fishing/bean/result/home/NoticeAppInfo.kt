package com.cyratix.fishing.bean.result.home

/**
 * Description 首页公告列表
 */
data class NoticeAppInfo(
    val releaseTime:String = "",
    val title:String = "",
    val type:String = "",
    val id:String = "",
    val picture:String?
)

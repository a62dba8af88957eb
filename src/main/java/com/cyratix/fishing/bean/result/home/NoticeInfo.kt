package com.cyratix.fishing.bean.result.home

/**
 * Description 公告
 */
class NoticeInfo(val description: String, val time: String)

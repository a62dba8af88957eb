package com.cyratix.fishing.bean.result.home

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

/**
 * Description 首页公告列表
 */
class NoticeAppDto(code: Int, message: String, state: Boolean, errorCode: String,
                   value: ResultPage<NoticeAppInfo>) : BasePageBean<NoticeAppInfo>(code, message, state, errorCode, value)

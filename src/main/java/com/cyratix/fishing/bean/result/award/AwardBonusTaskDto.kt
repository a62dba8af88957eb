package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

/**
 * 获取网格积分任务
 *
 * @property value 网格积分任务
 * */
class AwardBonusTaskDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<AwardBonusTaskInfo>?,
) : BasePageBean<AwardBonusTaskInfo>(code, message, state, errorCode, value)

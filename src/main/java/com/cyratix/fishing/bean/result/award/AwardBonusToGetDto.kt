package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.result.base.BaseListBean

/**
 * 每日积分
 *
 * @property value 获取每日积分
 * */
class AwardBonusToGetDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<Double>?,
) : BaseListBean<Double>(code, message, state, errorCode, value)

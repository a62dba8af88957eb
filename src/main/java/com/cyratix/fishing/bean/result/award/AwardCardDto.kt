package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.result.base.BaseBean

/**
 * 积分卡
 *
 * @property value 积分卡
 * */
class AwardCardDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: AwardCardInfo?,
) : BaseBean<AwardCardInfo>(code, message, state, errorCode, value)

package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.result.base.BaseBean

/**
 * 覆盖率
 *
 * @property value 覆盖率
 * */
class AwardCoverReuseDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: AwardCoverReuseInfo?,
) : BaseBean<AwardCoverReuseInfo>(code, message, state, errorCode, value)

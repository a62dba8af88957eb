/*
 * Response wrapper whose value is an AwardSatisfactionInfo; all five constructor arguments pass
 * unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.result.base.BaseBean

class AwardSatisfactionDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: AwardSatisfactionInfo?
) : BaseBean<AwardSatisfactionInfo>(code, message, state, errorCode, value)

/*
 * Response wrapper whose value is an AwardSummaryInfo; all five constructor arguments pass
 * unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.result.base.BaseBean

class AwardSummaryDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: AwardSummaryInfo?
) : BaseBean<AwardSummaryInfo>(code, message, state, errorCode, value)

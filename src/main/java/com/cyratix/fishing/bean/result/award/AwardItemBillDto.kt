/*
 * Response wrapper whose value is an AwardItemBillInfo; all five constructor arguments pass
 * unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.result.base.BaseBean

class AwardItemBillDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: AwardItemBillInfo?
) : BaseBean<AwardItemBillInfo>(code, message, state, errorCode, value)

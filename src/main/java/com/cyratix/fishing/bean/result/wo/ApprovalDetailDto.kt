/*
 * Response wrapper that passes all five constructor arguments unchanged to BaseBean, typed with
 * ApprovalDetailInfo.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

class ApprovalDetailDto(
    code: Int, message: String?, state: Boolean, errorCode: String?,
    value: ApprovalDetailInfo?
) : BaseBean<ApprovalDetailInfo>(code, message, state, errorCode, value)

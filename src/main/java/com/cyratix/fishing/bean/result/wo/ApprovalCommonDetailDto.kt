/*
 * Wraps a single ApprovalCommonDetailInfo as a response, forwarding every constructor argument
 * unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

class ApprovalCommonDetailDto(code: Int, message: String, state: Boolean, errorCode: String, value: ApprovalCommonDetailInfo) :
    BaseBean<ApprovalCommonDetailInfo>(code, message, state, errorCode, value)

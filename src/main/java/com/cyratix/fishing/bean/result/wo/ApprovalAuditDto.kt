/*
 * Wraps a paged list of ApprovalAuditInfo records as a response, forwarding all five constructor
 * arguments unchanged to BasePageBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class ApprovalAuditDto(
    code: Int,
    message: String,
    state: Boolean,
    errorCode: String,
    value: ResultPage<ApprovalAuditInfo>
) : BasePageBean<ApprovalAuditInfo>(code, message, state, errorCode, value) {

}

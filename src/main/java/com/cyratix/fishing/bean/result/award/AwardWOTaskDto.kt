/*
 * Response wrapper whose value is a nullable ResultPage of AwardWOTaskInfo rows; all five
 * constructor arguments pass unchanged to BasePageBean.
 */
package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class AwardWOTaskDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<AwardWOTaskInfo>?
) : BasePageBean<AwardWOTaskInfo>(code, message, state, errorCode, value)

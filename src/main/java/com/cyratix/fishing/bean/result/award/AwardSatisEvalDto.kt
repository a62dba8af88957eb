/*
 * Response wrapper whose value is a nullable list of AwardSatisEvalInfo; all five constructor
 * arguments pass unchanged to BaseListBean.
 */
package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.result.base.BaseListBean

class AwardSatisEvalDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<AwardSatisEvalInfo>?
) : BaseListBean<AwardSatisEvalInfo>(code, message, state, errorCode, value)

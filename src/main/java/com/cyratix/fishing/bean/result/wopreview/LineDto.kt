/*
 * Response wrapper whose value is a nullable list of LineInfo; every constructor argument is
 * passed unchanged to BaseListBean.
 */
package com.cyratix.fishing.bean.result.wopreview

import com.cyratix.fishing.bean.result.base.BaseListBean

class LineDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<LineInfo>?
) : BaseListBean<LineInfo>(code, message, state, errorCode, value)

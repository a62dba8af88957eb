/*
 * List response typed to WOPropertyDjProjectInfo entries.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseListBean

/**
 * Forwards all five constructor arguments unchanged to BaseListBean.
 */
class WOPropertyDjProjectDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<WOPropertyDjProjectInfo>?
) :
    BaseListBean<WOPropertyDjProjectInfo>(code, message, state, errorCode, value)

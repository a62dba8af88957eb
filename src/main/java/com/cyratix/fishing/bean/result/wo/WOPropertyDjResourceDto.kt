/*
 * List response typed to WOPropertyDjResourceInfo entries.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseListBean

/**
 * Forwards the status fields and the nullable value list unchanged to BaseListBean.
 */
class WOPropertyDjResourceDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<WOPropertyDjResourceInfo>?
) :
    BaseListBean<WOPropertyDjResourceInfo>(code, message, state, errorCode, value)

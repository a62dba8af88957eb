/*
 * Response wrapper carrying a nullable list of VersionUniInfo entries rather than a single record.
 */
package com.cyratix.fishing.bean.result.common

import com.cyratix.fishing.bean.result.base.BaseListBean

class VersionUniDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<VersionUniInfo>?
): BaseListBean<VersionUniInfo>(code, message, state, errorCode, value)

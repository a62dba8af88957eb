/*
 * Response wrapper with a single VersionInfo payload; both the type argument and value are
 * nullable.
 */
package com.cyratix.fishing.bean.result.common

import com.cyratix.fishing.bean.result.base.BaseBean

class VersionDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: VersionInfo?
): BaseBean<VersionInfo?>(code, message, state, errorCode, value)

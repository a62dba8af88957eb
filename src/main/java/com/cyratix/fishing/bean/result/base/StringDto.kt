/*
 * Response wrapper whose payload is a nullable string.
 */
package com.cyratix.fishing.bean.result.base

class StringDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: String?
): BaseBean<String?>(code, message, state, errorCode, value)

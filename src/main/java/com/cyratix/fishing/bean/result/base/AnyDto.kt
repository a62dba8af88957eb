/*
 * Response wrapper whose payload may be any object, or null.
 */
package com.cyratix.fishing.bean.result.base

class AnyDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: Any?
): BaseBean<Any?>(code, message, state, errorCode, value)

/*
 * Adds one nullable payload of type T to the status fields every response shares.
 */
package com.cyratix.fishing.bean.result.base

open class BaseBean<T>(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    val value: T?
): BaseStateBean(code, message, state, errorCode)

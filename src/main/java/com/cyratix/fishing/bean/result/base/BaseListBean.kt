/*
 * Adds a nullable list payload to the shared status fields; a null list differs from an empty one.
 */
package com.cyratix.fishing.bean.result.base

open class BaseListBean<T>(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    val value: List<T>?
): BaseStateBean(code, message, state, errorCode)

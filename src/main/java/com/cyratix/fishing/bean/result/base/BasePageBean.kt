/*
 * Adds a nullable page payload, with total count and rows, to the shared response status fields.
 */
package com.cyratix.fishing.bean.result.base

open class BasePageBean<T>(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    val value: ResultPage<T>?
): BaseStateBean(code, message, state, errorCode)

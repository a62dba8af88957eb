/*
 * Holds the status fields that every response wrapper inherits, and is Serializable.
 */
package com.cyratix.fishing.bean.result.base

import java.io.Serializable

open class BaseStateBean(
    val code: Int,
    val message: String?,
    val state: Boolean,
    val errorCode: String?
): Serializable {
    /**
     * True only when code is exactly 401; any other code gives false.
     */
    val noAuth: Boolean
        get() = code == 401
}

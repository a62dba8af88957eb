/*
 * Application exception with an optional message and cause; getErrMessage shows its message to
 * users.
 */
package com.cyratix.fishing.helper.exception

/**
 * 功能描述:应用异常类
 */
class AppException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}

/*
 * Signals missing authorization; composeDeny reacts to it by posting a UserNoAuthEvent.
 */
package com.cyratix.fishing.helper.exception

/**
 * 功能描述:应用权限未授权异常类
 */
class AppNoAuthException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}

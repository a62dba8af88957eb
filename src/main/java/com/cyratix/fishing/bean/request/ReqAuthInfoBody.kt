/*
 * Holds four required org and job strings, and appCode defaults to a fixed string.
 */
package com.cyratix.fishing.bean.request

class ReqAuthInfoBody(
    val orgId: String,
    val jobCode: String,
    val orgSpecifType: String,
    val isAdministration: String,
    val appCode: String = "oula",
) {
}

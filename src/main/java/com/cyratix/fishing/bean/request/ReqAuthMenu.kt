/*
 * Menu query by user, org and job, where reqSource defaults to the string "0".
 */
package com.cyratix.fishing.bean.request

class ReqAuthMenu(
    val userId: String,
    val orgId: String,
    val jobCode: String,
    val reqSource: String = "0",
)

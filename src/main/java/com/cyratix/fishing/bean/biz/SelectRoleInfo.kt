/*
 * Pairs a project string with a role string as one immutable value.
 */
package com.cyratix.fishing.bean.biz

class SelectRoleInfo(
    val project: String,
    val role: String
)

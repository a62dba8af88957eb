/*
 * User entry with five string fields, all non-null and all required at construction.
 */
package com.cyratix.fishing.bean.request.wo.handle

data class SpecifyUserInfo(
        val id: String,
        val name: String,
        val code: String,
        val groupType: String,
        val fullname: String
)

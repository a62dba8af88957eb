/*
 * Profile update request in which every field is nullable and defaults to null.
 */
package com.cyratix.fishing.bean.request

data class ReqUserModify(
    val photo: String? = null,
    val isShowMobile: Int? = null,
    val selfIntroduction: String? = null
)

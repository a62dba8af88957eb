/*
 * A serializable tree node: `children` holds nested items of the same type, so a whole hierarchy
 * travels as one object.
 */
package com.cyratix.fishing.bean.result.user

import java.io.Serializable

/**
 * Fields without defaults, such as `moduleSort` and `titleIcon`, must be passed explicitly even
 * when null.
 */
data class AppAuthMenuDetailVOItem(
    val moduleCode: String = "",
    val moduleType: String = "",
    val parentPathName: String?,
    val innerLinkPath: String?,
    val moduleDesc: String?,
    val parentPathCode: String? = "",
    val iosFitVersion: String? = null,
    val moduleSort: Int?,
    val moduleParam: String?,
    val parentId: String? = "",
    val outLinkPath: String?,
    val androidFitVersion: String?,
    val parentCode: String? = "",
    val children: List<AppAuthMenuDetailVOItem>?,
    val authAttrs: AppAuthAttrs? = null,
    val name: String? = "",
    val id: String? = "",
    val titleIcon: String?
) : Serializable

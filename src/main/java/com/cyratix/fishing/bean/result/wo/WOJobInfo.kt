/*
 * Serializable record for one job entry in a response; every field is nullable, and fields typed
 * Any? have no fixed type.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class WOJobInfo(
    val code: String?,
    val createTime: String?,
    val description: Any?,
    val groupCode: String?,
    val groupId: String?,
    val groupType: String?,
    val id: String?,
    val identityType: String?,
    val isDelete: String?,
    val name: String?,
    val orderNo: Any?,
    val params: Any?,
    val parentId: Any?,
    val path: Any?,
    val pkVal: String?,
    val postLevel: String?,
    val struct: Any?,
    val version: Any?
) : Serializable

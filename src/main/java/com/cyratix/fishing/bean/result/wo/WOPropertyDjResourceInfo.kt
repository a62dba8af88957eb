/*
 * Serializable resource record; its create and update fields are typed Any?, so any value type
 * passes through.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class WOPropertyDjResourceInfo(
    val checkName: String?,
    val createId: Any?,
    val createTime: Any?,
    val id: String?,
    val isDelete: Int?,
    val massifId: String?,
    val massifName: String?,
    val objectId: String?,
    val updateId: Any?,
    val updateTime: Any?
) : Serializable

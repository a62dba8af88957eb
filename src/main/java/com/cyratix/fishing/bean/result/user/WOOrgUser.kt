/*
 * Serializable organisation user record where nearly every field is nullable and many are typed
 * Any, plus a conversion into a TransStaffInfo that keeps only id and name.
 */
package com.cyratix.fishing.bean.result.user

import com.cyratix.fishing.helper.bus.event.TransStaffInfo
import java.io.Serializable

data class WOOrgUser(
    val account: String?,
    val address: Any?,
    val birthday: Any?,
    val createTime: Any?,
    val education: Any?,
    val email: Any?,
    val entryDate: Any?,
    val from: Any?,
    val fullname: String?,
    val hasSyncToWx: Any?,
    val id: String,
    val idCard: Any?,
    val isDele: Any?,
    val leaveDate: Any?,
    val mobile: String?,
    val notifyType: Any?,
    val password: Any?,
    val pendingCount: Int?,
    val phone: Any?,
    val photo: Any?,
    val sex: Any?,
    val status: Int?,
    val updateTime: Any?,
    val userNumber: Any?,
    val version: Any?,
    val weixin: Any?
) : Serializable {

    /**
     * Only id is non-null here, so a missing fullname alone falls back to an empty string.
     */
    fun toStaff(): TransStaffInfo {
        return TransStaffInfo(id, fullname ?: "")
    }
}

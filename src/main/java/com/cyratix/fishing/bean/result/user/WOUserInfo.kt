/*
 * Serializable user summary that can be turned into a TransStaffInfo.
 */
package com.cyratix.fishing.bean.result.user

import com.cyratix.fishing.helper.bus.event.TransStaffInfo
import java.io.Serializable

data class WOUserInfo(
    val id: String?,
    val account: String?,
    val mobile: String?,
    val fullname: String?,
    val pendingCount: Int?
) : Serializable {

    /**
     * Both id and fullname may be null, so each falls back to an empty string.
     */
    fun toStaff(): TransStaffInfo {
        return TransStaffInfo(id ?: "", fullname ?: "")
    }
}

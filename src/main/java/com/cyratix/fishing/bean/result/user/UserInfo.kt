package com.cyratix.fishing.bean.result.user

import com.cyratix.fishing.helper.app.AppInfo
import java.io.Serializable

data class UserInfo(

    val mobile: String = "",

    val fullname: String = "",

    val userId: String = "",

    val userIdentityList: List<UserIdentityListItem>?,

    val userIdentityXZZZList: List<UserIdentityListItem?>?,

    var selectedUserIdentity: UserIdentityListItem? = null,


    ) : Serializable{

    /**
     * 判断是否只有行政组织账号
     */
    fun isOnlyXZZZ():Boolean{
        // Reads the global AppInfo.getUserInfo(), not this instance; a null or empty list, or no
        // identity marked "NO" (null included), returns true.
        return (AppInfo.getUserInfo()?.userIdentityList ?:listOf()).filter { it?.isAdministration == "NO" }.count() == 0
    }

}

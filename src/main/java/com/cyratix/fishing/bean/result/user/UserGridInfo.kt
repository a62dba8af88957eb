package com.cyratix.fishing.bean.result.user

/**
 * @ClassName UserGridInfo
 */
data class UserGridInfo(
    val gridName:String = "",
    val gridId:String = ""
)

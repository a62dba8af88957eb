/*
 * One staff search hit: userId, account and username are non-null; photo, mobile and orgJobInfos
 * may be null.
 */
package com.cyratix.fishing.bean.result.wo

class StaffSearch(
    val userId: String,               //用户ID
    val account: String,              //用户账号
    val username: String,              //姓名
    val photo: String?,              //头像地址
    val mobile: String?,              //手机号码
    val orgJobInfos: List<OrgJobInfos>?,
)

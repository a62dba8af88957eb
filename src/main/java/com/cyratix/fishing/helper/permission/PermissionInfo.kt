package com.cyratix.fishing.helper.permission

import androidx.annotation.StringRes

/**
 * 权限说明：名称及用途描述
 */
data class PermissionInfo(val name: String, @StringRes val descId: Int)

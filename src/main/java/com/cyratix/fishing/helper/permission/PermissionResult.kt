package com.cyratix.fishing.helper.permission

/**
 * 权限申请结果
 * @param granted 是否全部授权
 * @param denyList 被拒绝的权限
 * @param mainRequest 结果是否来自系统的权限申请弹窗（而非已授权或用户在说明弹窗中取消）
 */
data class PermissionResult(
    val granted: Boolean,
    val denyList: List<String> = emptyList(),
    val mainRequest: Boolean = false
) {
    /**
     * Same as mainRequest: a denial after the system dialog may send the user to the settings.
     */
    val isAfterGrant: Boolean
        get() = mainRequest
}

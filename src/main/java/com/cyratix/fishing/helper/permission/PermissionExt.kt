/*
 * Provides Context and RxPermissions extension helpers that request fixed groups of Android
 * runtime permissions and explain denials in dialogs. Each public request function passes one of
 * the private permission arrays to requestPermission. If any permission in the group is still
 * missing, requestPermission first shows popPolicySetting's explanation dialog. Only after the
 * user confirms does it ask the system for the missing permissions. Results go back through the
 * caller's PermissionResult callback, and redirectSetting, getNoPermit and getDenyCommon build the
 * follow-up messages about denied permissions.
 */
package com.cyratix.fishing.helper.permission

import android.Manifest
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.appcompat.app.AlertDialog
import com.allen.android.lib.rom.RomUtils
import com.cyratix.fishing.R
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * Each array is one group that a request* function asks for as a whole; the caller learns nothing
 * more fine-grained than granted or not.
 */
private val PM_RW = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
private val PM_CAMERA = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
private val PM_SINGLE_CAMERA = arrayOf(Manifest.permission.CAMERA)

val PM_SINGLE_LOCATION = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

private val PM_PHONE_STORAGE = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)


/**
 * Labels used in the denial text; only these six permissions have one, so any other name is
 * rendered as "--null".
 */
private val PM_DESCRIPTION = mapOf(
    Manifest.permission.CAMERA to "相机",
    Manifest.permission.READ_PHONE_STATE to "读取手机状态",
    Manifest.permission.WRITE_EXTERNAL_STORAGE to "写入外部存储空间",
    Manifest.permission.READ_EXTERNAL_STORAGE to "读取外部存储空间",
    Manifest.permission.ACCESS_COARSE_LOCATION to "获取大致位置",
    Manifest.permission.ACCESS_FINE_LOCATION to "获取精确位置"
)

/**
 * Only WRITE_EXTERNAL_STORAGE and ACCESS_FINE_LOCATION stand for their groups here, so
 * READ_EXTERNAL_STORAGE and ACCESS_COARSE_LOCATION get no section of their own in the policy
 * dialog.
 */
private val PM_RELATE_INFO = mapOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE to PermissionInfo("存储", R.string.policy_storage_desc),
    Manifest.permission.CAMERA to PermissionInfo("摄像头", R.string.policy_photo_desc),
    Manifest.permission.READ_PHONE_STATE to PermissionInfo("设备信息", R.string.policy_phone_desc),
    Manifest.permission.ACCESS_FINE_LOCATION to PermissionInfo("位置权限", R.string.policy_location_desc)
)


fun Context.redirectSetting(
    denyList: List<String>,
    denyString: CharSequence = "知道了",
    accessString: CharSequence = "去设置",
    resultAction: (Boolean) -> Unit = {}
) {
    // The message is a fixed header, then one "--label" line per denied permission, then a fixed
    // footer.
    val s = "请在设置-应用-当前应用-权限管理中开启以下权限:" +
            denyList.joinToString(prefix = "\n", separator = "\n") {
                "--" + PM_DESCRIPTION[it]
            } + "\n\n否则无法使用当前功能"


    AlertDialog.Builder(this)
        .setMessage(s)
        .setNegativeButton(denyString) { _, _ -> resultAction(false) }
        .setPositiveButton(accessString) { dialog, _ ->
            redirectPermissionSetting(this)
            // Reports true as soon as the positive button is tapped, before anything happens in
            // settings, so true does not mean the permission is now granted.
            resultAction(true)
        }.setOnCancelListener { resultAction(false) }.create().show()
}

private fun redirectPermissionSetting(context: Context) {
    RomUtils.getAppDetailSettingIntent(context)
}

/**
 * Splits on commas and trims each part, so a combined name such as "a, b" is turned back into
 * separate permissions, and only the ones still not granted are returned.
 */
fun RxPermissions.getNoPermit(name: String): List<String> {
    return name.split(",").map { it.trim() }
        .filterNot {
            isGranted(it)
        }
}

fun RxPermissions.requestStorage(
    context: Context,
    redirectSetting: () -> Boolean = { true },
    action: (PermissionResult) -> Unit
) {
    // All five request* wrappers differ only in the array they pass; redirectSetting defaults to
    // allowing the jump to settings after a permanent denial.
    requestPermission(context, PM_RW, redirectSetting, action)
}

fun RxPermissions.requestSingleCamera(
    context: Context,
    redirectSetting: () -> Boolean = { true },
    action: (PermissionResult) -> Unit
) {
    requestPermission(context, PM_SINGLE_CAMERA, redirectSetting, action)
}

fun RxPermissions.requestCamera(
    context: Context,
    redirectSetting: () -> Boolean = { true },
    action: (PermissionResult) -> Unit
) {
    requestPermission(context, PM_CAMERA, redirectSetting, action)
}

fun RxPermissions.requestPosition(
    context: Context,
    redirectSetting: () -> Boolean = { true },
    action: (PermissionResult) -> Unit
) {
    requestPermission(context, PM_SINGLE_LOCATION, redirectSetting, action)
}

fun RxPermissions.requestPhoneStorage(
    context: Context,
    redirectSetting: () -> Boolean = { true },
    action: (PermissionResult) -> Unit
) {
    requestPermission(context, PM_PHONE_STORAGE, redirectSetting, action)
}


// Shows the policy dialog first, then requests only the permissions not yet granted
private fun RxPermissions.requestPermission(
    context: Context,
    permissArray: Array<String>,
    redirectSetting: () -> Boolean = { true },
    action: (PermissionResult) -> Unit
) {
    // If everything is already granted, the callback runs at once and no dialog is shown.
    if (permissArray.all { isGranted(it) }) {
        action(PermissionResult(true))
    } else {
        val needGrantArray = permissArray.filter { !isGranted(it) }.toTypedArray()
        context.popPolicySetting(needGrantArray) {
            if (it) {
                // requestEachCombined emits one combined Permission for the whole array, so the
                // callback runs once per request rather than once per permission.
                this.requestEachCombined(
                    *needGrantArray
                )
                    .subscribe { permission ->
                        when {
                            permission.granted -> action(PermissionResult(true, mainRequest = true))
                            else -> {
                                val noPermit = getNoPermit(permission.name)
                                action(PermissionResult(false, noPermit, true))
                                // A false rationale flag after a denial usually means the system
                                // will no longer prompt, so settings are the only path left, and
                                // even then only if redirectSetting() agrees.
                                if (!permission.shouldShowRequestPermissionRationale && redirectSetting()) {
                                    redirectPermissionSetting(context)
                                }
                            }
                        }
                    }
            } else {
                // Cancelling the policy dialog reports every permission that still needs granting
                // as denied, without asking the system.
                action(
                    PermissionResult(
                        false, needGrantArray.toList()
                    )
                )
            }
        }
    }
}

private fun Context.popPolicySetting(permissionArray: Array<String>, action: (Boolean) -> Unit) {
    val string = getString(R.string.app_name)
    // For PM_CAMERA with nothing granted, [CAMERA, READ, WRITE] becomes [CAMERA, WRITE], giving
    // two sections separated by a blank line.
    val list = permissionArray
        .filterNot {
            it == Manifest.permission.READ_EXTERNAL_STORAGE
        }
        .filter {
            PM_RELATE_INFO[it] != null
        }

    val builder = SpannableStringBuilder()
    builder.append(
        list.joinToString("\n\n") {
            val permissionInfo = PM_RELATE_INFO[it]
            // Each section is the group name, a newline, then the app name followed by the policy
            // string for that group.
            if (permissionInfo != null) permissionInfo.name + "\n" + string + getString(
                permissionInfo.descId
            ) else ""
        }
    )
    // Always appended, so an empty list still produces a dialog containing only this line.
    builder.append("\n拒绝或取消授权不影响使用其它服务")
    val message = SpannedString(builder)

    AlertDialog.Builder(this)
        .setTitle(string + "提供服务时需要申请以下权限")
        .setMessage(
            message
        )
        .setNegativeButton("取消") { _, _ ->
            action(false)
        }
        .setPositiveButton("去打开") { _, _ ->
            action(true)
        }.setOnCancelListener { action(false) }.create().show()
}

/**
 * Same "--label" line format as redirectSetting, but with a different header and no footer.
 */
fun getDenyCommon(denyList: List<String>): String {
    return denyList.joinToString(
        prefix = "请允许访问\n",
        separator = "\n"
    ) { "--" + PM_DESCRIPTION[it] }
}

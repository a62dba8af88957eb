/*
 * Wraps three RxPermissions extension requests from helper.permission as plain functions on a
 * singleton. Each forwards the context, the redirectSetting predicate and the result callback
 * unchanged.
 */
package com.cyratix.fishing.helper.compat

import android.content.Context
import com.cyratix.fishing.helper.permission.PermissionResult
import com.cyratix.fishing.helper.permission.requestCamera as requestCameraExt
import com.cyratix.fishing.helper.permission.requestSingleCamera as requestSingleCameraExt
import com.cyratix.fishing.helper.permission.requestStorage as requestStorageExt
import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionCompat {

    fun requestSingleCamera(
        rxPermissions: RxPermissions,
        context: Context,
        redirectSetting: () -> Boolean = { true },
        callback: (PermissionResult) -> Unit
    ) {
        rxPermissions.requestSingleCameraExt(context, redirectSetting, callback)
    }

    fun requestCamera(
        rxPermissions: RxPermissions,
        context: Context,
        redirectSetting: () -> Boolean = { true },
        action: (PermissionResult) -> Unit
    ) {
        rxPermissions.requestCameraExt(context, redirectSetting, action)
    }

    /**
     * Follows the same forwarding pattern as the camera requests but calls the storage extension.
     */
    fun requestStorage(
        rxPermissions: RxPermissions,
        context: Context,
        redirectSetting: () -> Boolean = { true },
        action: (PermissionResult) -> Unit
    ) {
        rxPermissions.requestStorageExt(context, redirectSetting, action)
    }
}

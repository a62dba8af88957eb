/*
 * Version check request; osVersion defaults to the device API level from Build.VERSION.SDK_INT,
 * turned into a string.
 */
package com.cyratix.fishing.bean.request

import android.os.Build

data class ReqVersion(
    val version: String,
    val osVersion: String = Build.VERSION.SDK_INT.toString(),
    val type: String = "0",     // 固定值
    val appCode: String = "oula"// 固定值
)

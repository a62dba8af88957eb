/*
 * Data class of four nullable strings; equality compares all four fields.
 */
package com.cyratix.fishing.bean.result.common

import java.io.Serializable

data class VersionUniInfo(
    val url: String?,
    val appId: String?,
    val versionNo: String?,
    val megDig: String?
): Serializable

/*
 * Version details as a data class; the flags are nullable Booleans, so absent differs from false.
 */
package com.cyratix.fishing.bean.result.common

import java.io.Serializable

data class VersionInfo(
    val content: String?,
    val hasNewVersion: Boolean?,
    val isForce: Boolean?,
    val url: String?,
    val version: String?
): Serializable

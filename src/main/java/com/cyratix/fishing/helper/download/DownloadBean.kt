/*
 * Serializable description of a download: a remote path, a local directory and an optional mark.
 */
package com.cyratix.fishing.helper.download

import java.io.Serializable

class DownloadBean(
    val remotePath: String,
    val localDirPath: String,
    val mark: String? = null
) : Serializable

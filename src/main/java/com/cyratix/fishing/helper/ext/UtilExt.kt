/*
 * Context helpers for media files: one asks the media scanner to index a file, and the other
 * returns a string for sharing it. That string is a FileProvider content URI with read access
 * granted to each listed package when isNougat() holds, and otherwise the plain absolute path.
 */
package com.cyratix.fishing.helper.ext

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import com.torravik.common.ext.isNougat

import java.io.File

fun Context.notifyPhotoScan(file: File) {
    val uri = Uri.fromFile(file)
    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
}

fun Context.getGrantPath(file: File, authority: String, appList: List<String> = listOf()): String {
    // A missing file yields an empty string, and no grants are made.
    if (!file.exists()) return ""
    if (isNougat()) {
        // getUriForFile throws if the file lies outside the paths configured for that provider.
        val uriForFile = FileProvider.getUriForFile(this, authority, file)
        appList.forEach {
            //authority要与manifest配置的一致
            grantUriPermission(it, uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return uriForFile.toString()
    } else {
        return file.absolutePath
    }
}

/*
 * Cache helpers place a name under externalCacheDir and create the directory if it is absent.
 * getImageCache defaults to img/photo.jpg, so repeated calls return the same file. getPicPath
 * points into public Pictures.
 */
package com.cyratix.fishing.helper.image

import android.content.Context
import android.os.Environment

import com.cyratix.fishing.R

import java.io.File

fun Context.getCacheDir(name: String): File {
    val cacheDir = File(externalCacheDir, name)
    if (!cacheDir.exists()) {
        cacheDir.mkdirs()
    }
    return cacheDir
}

fun Context.getImageCache(name: String = "photo.jpg"): File {
    return File(getCacheDir("img"), name)
}

fun Context.getFileCacheDir(): File {
    return getCacheDir("file")
}

fun Context.getPicPath(): File {
    // The folder is named after the app_name string resource and is created on first use.
    val file = File(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), getString(R.string.app_name))
    if (!file.exists()) file.mkdirs()
    return file
}

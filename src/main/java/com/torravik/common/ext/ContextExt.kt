/*
 * Context helpers for unit conversion, resources, package info, file paths from a Uri, and intents
 * that install an apk or open the dialler. getUriPath tries several routes in turn: a plain or
 * file Uri gives its path directly, and a content Uri first tries the media DATA column. If that
 * fails, the content is copied into the cache directory.
 */
package com.torravik.common.ext

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.MediaStore
import android.text.format.Formatter
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import java.io.File

/**
 * @description：Context 相关扩展
 */

fun Context.dp2px(dpVal: Float): Int =
    (dpVal * resources.displayMetrics.density + 0.5f).toInt()

/**
 * sp 转为像素
 */
fun Context.toSp(spVal: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, resources.displayMetrics)

fun Context.getResColor(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

val Context.selectItemRes: Drawable?
    get() = getSelectItemRes(this)

fun Context.getPackage(): PackageInfo = packageManager.getPackageInfo(packageName, 0)

fun Context.getVersionCode(): Long = PackageInfoCompat.getLongVersionCode(getPackage())

/**
 * 文件大小格式化，如 1.2 MB
 */
fun Context.getFmtFileSize(size: Long): String = Formatter.formatFileSize(this, size)

fun isNougat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

/**
 * Uri 对应的文件路径；content 没有 _data 列时复制到缓存目录
 */
fun Context.getUriPath(uri: Uri?): String? {
    if (uri == null) return null
    // A Uri without a scheme is treated like a file path.
    if (uri.scheme == null || uri.scheme == "file") return uri.path
    // Query failures, such as a provider without this column, are swallowed, and the code falls
    // through to the copy below.
    try {
        contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                val path = if (index >= 0) it.getString(index) else null
                // The column value is used only when it is non-blank and the file exists;
                // otherwise the content is copied.
                if (!path.isNullOrBlank() && File(path).exists()) return path
            }
        }
    } catch (e: Exception) {
    }
    return try {
        // The copy is named uri_ plus the last path segment after any slash, or the current millis
        // when that is blank. Uris with the same last segment therefore overwrite each other's
        // copy.
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() }
            ?: System.currentTimeMillis().toString()
        val file = File(cacheDir, "uri_$name")
        // A null stream from the resolver makes the whole call return null.
        contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return null
        file.absolutePath
    } catch (e: Exception) {
        null
    }
}

/**
 * 安装 apk，7.0 及以上通过 FileProvider（authority 与 manifest 一致）授权
 */
fun Context.installApk(path: String, authority: String) {
    val file = File(path)
    // From 7.0 a file Uri may not be passed to another app, so a FileProvider content Uri is used.
    // The read-permission flag lets the installer open it.
    val uri = if (isNougat()) FileProvider.getUriForFile(this, authority, file) else Uri.fromFile(file)
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(uri, "application/vnd.android.package-archive")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(intent)
}

/**
 * 打开拨号界面
 */
fun Context.dial(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * 当前进程名，获取不到时为空字符串
 */
fun currentProcessName(context: Context): String {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // From API 28 the name comes directly from Application; older versions search the running
        // processes for this pid.
        return Application.getProcessName() ?: ""
    }
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val pid = Process.myPid()
    return manager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
}

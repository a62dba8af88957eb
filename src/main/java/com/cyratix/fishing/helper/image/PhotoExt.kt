/*
 * Launches the camera, gallery-pick, crop and multi-select screens from a caller that may be a
 * Fragment or an Activity. getContext resolves a Context from that caller, and startForResult
 * sends the built Intent through it. Each result comes back to that caller's onActivityResult
 * under the given request code. Any other caller type is ignored without an error, so nothing
 * opens.
 */
package com.cyratix.fishing.helper.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.DisplayMetrics
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File
import timber.log.Timber

fun photoTake(from: Any, file: File, requestCode: Int) {
    // The method returns after only a log when the caller is neither a Fragment nor an Activity,
    // or when a Fragment has no context because it is not attached.
    val context = getContext(from) ?: run {
        Timber.d("==>from invalid")
        return
    }
    val intent = Intent("android.media.action.IMAGE_CAPTURE")
    //设置图片路径
    val uri =
        FileProvider.getUriForFile(context, "com.cyratix.SuperProperty.provider", file)
    // The camera app writes the full-size photo into the file behind this content URI instead of
    // returning only a thumbnail in the result data.
    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
    startForResult(from, intent, requestCode)
}


/**
 * 开启相册Intent
 */
fun photoChoose(from: Any, requestCode: Int) {
    // No Context is needed here; the URI of the picked image arrives in the result Intent's data.
    val intent = Intent(Intent.ACTION_PICK).setType("image/*")
    startForResult(from, intent, requestCode)
}


/**
 * 开启裁剪Intent
 * @param cropFile 原始图片文件
 * @param targetFile  保存裁剪图片文件
 */
fun photoCrop(from:Any, cropFile: File,targetFile: File, requestCode: Int) {
    val context = getContext(from) ?: return

    //拿到最小尺寸，防止意外有的手机摄像头不是正方向
    val op = BitmapFactory.Options()
    // With inJustDecodeBounds set, decodeFile only fills op with the image dimensions and
    // allocates no bitmap.
    op.inJustDecodeBounds = true
    BitmapFactory.decodeFile(cropFile.absolutePath, op)
    val measureRatio: DisplayMetrics? = context.resources.displayMetrics
    // The output side is the shorter screen edge, so a 1080x2340 screen gives a 1080x1080 crop,
    // matching the 1:1 aspect extras.
    val outerSize = Math.min(measureRatio!!.widthPixels, measureRatio.heightPixels)
    val uritempFile = getUri(cropFile, context)

    //调用裁剪功能
    val intent = Intent("com.android.camera.action.CROP")
    intent.setDataAndType(uritempFile, "image/*")
    intent.putExtra("crop", "true")
    //添加这一句表示对目标应用临时授权该Uri所代表的文件
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // These grants let the crop app open the content URI that getUri returns on Android N and
        // later.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }
    intent
        .putExtra("aspectX", 1)
        .putExtra("aspectY", 1)
        .putExtra("outputX", outerSize)
        .putExtra("outputY", outerSize)
    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(targetFile))
    startForResult(from,intent, requestCode)
}

private fun getUri(originalFile: File, context: Context) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
        context,
        "com.cyratix.SuperProperty.provider",
        originalFile
    ) else Uri.fromFile(originalFile)

fun startForResult(from: Any, intent: Intent, requestCode: Int) {
    when (from) {
        is Fragment -> from.startActivityForResult(intent, requestCode)
        is Activity -> from.startActivityForResult(intent, requestCode)
        else -> {}
    }
}

/**
 * The result is null for a detached Fragment or any caller that is neither a Fragment nor an
 * Activity.
 */
private fun getContext(from: Any): Context? {
    var context: Context? = null
    when (from) {
        is Fragment -> context = from.context
        is Activity -> context = from
        else -> {}
    }
    return context
}


fun Fragment.selectNumPhoto(requestCode: Int, num: Int) {
    // Opens the Matisse picker for images only, with a camera tile whose photos are saved through
    // the same FileProvider authority. Selections are numbered and capped at num, thumbnails use a
    // 0.85 scale, and Glide4Engine loads the images.
    Matisse.from(this)
        .choose(MimeType.ofImage())
        .captureStrategy(CaptureStrategy(true, "com.cyratix.SuperProperty.provider"))
        .capture(true)
        .countable(true)
        .maxSelectable(num)
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .imageEngine(Glide4Engine()) // Glide engine
        .forResult(requestCode)
}

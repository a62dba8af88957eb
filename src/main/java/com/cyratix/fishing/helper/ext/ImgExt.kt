/*
 * Glide request helpers add placeholders or a crop-and-round transform. Base64 helpers move image
 * bytes between strings and files. drawWaterMark loads an image synchronously through Glide and
 * draws white text on a mutable copy. It then compresses the result to at most 2MB and returns the
 * path of the cache file it wrote. Base64 failures are printed, not thrown.
 */
package com.cyratix.fishing.helper.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyratix.fishing.AppContext
import com.cyratix.fishing.R
import com.cyratix.fishing.helper.image.getImageCache
import com.torravik.common.ext.getLimitByte
import com.torravik.common.ext.toSp
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream

fun <T> RequestBuilder<T>.defaultAvatar() : RequestBuilder<T> {
    return placeholder(R.mipmap.img_def_avatar)
}

/**
 * The default radius is read from the dimension resource on each call; CenterCrop runs first, so
 * the corners are rounded on the already cropped image.
 */
fun <T> RequestBuilder<T>.defaultRadius(radius: Int = AppContext.INSTANCE.resources.getDimensionPixelSize(R.dimen.card_img_radius)) : RequestBuilder<T> {
    return transform(CenterCrop(), RoundedCorners(radius))
}

fun <T> RequestBuilder<T>.defaultBg() : RequestBuilder<T> {
    return placeholder(R.drawable.shape_rect_gray)
}

/**
 * 字符串转文件
 *      图片经过base64编码，然后转为字符串
 */
fun base64ToFile(imgStr: String, targetPath: String): File {
    var fileSavePath = File(targetPath)
    // Missing parent directories are created first so FileOutputStream can open the target path.
    if (!fileSavePath.parentFile.exists()) {
        fileSavePath.parentFile.mkdirs()
    }
    try {
        val b = imgStr.base642Byte()
        val out: OutputStream = FileOutputStream(targetPath)
        out.use {
            it.write(b)
            it.flush()
        }
        return File(targetPath)
    } catch (e: Exception) {
        e.printStackTrace()
        // A File for targetPath is returned even when decoding or writing failed, so the file may
        // be absent or incomplete.
        return File(targetPath)
    }
}

/**
 * 文件转字符串
 */
fun fileToBase64(filePath: String): String {
    val result: String
    try {
        val file = File(filePath)
        val buffer = ByteArray(file.length().toInt())
        val inputFile = FileInputStream(file)
        inputFile.use { it.read(buffer) }
        result = Base64.encodeToString(buffer, Base64.DEFAULT)
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
    return result
}

/**
 * base64转字节数组
 */
fun String.base642Byte(): ByteArray {
    val decode = Base64.decode(this, Base64.DEFAULT)
    decode.forEachIndexed { index, i ->
        if (i < 0) decode[index] = (i + 256).toByte()
    }
    return decode
}

/**
 * 保存水印图片
 * @param filePath 图片路径
 * @param waterText 水印文字
 */
fun Context.drawWaterMark(filePath: String, waterText: String): String {
    val target = Glide.with(this)
        .asBitmap()
        .load(filePath)
        .submit()
    // get() blocks until Glide has loaded the bitmap, so this must run off the main thread.
    val sourceBitmap = target.get()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = Color.WHITE
    paint.textSize = toSp(34F)
    val bounds = Rect()
    paint.getTextBounds(waterText, 0, waterText.length, bounds)
    val config = sourceBitmap.config
    paint.isDither = true
    paint.isFilterBitmap = true
    // Canvas needs a mutable bitmap and the loaded one may be immutable, so the text is drawn on a
    // mutable copy.
    val bitmap = sourceBitmap.copy(config, true)
    val canvas = Canvas(bitmap)
    // The baseline sits at one tenth of the width and one fifteenth of the height, e.g. 1080x1920
    // gives x=108, y=128.
    canvas.drawText(waterText, (bitmap.width / 10).toFloat(), bitmap.height * 1f / 15, paint)
    val suffixStr = File(filePath).getNameSuffix()
    val saveFile =
        getImageCache("${suffixStr.first}_water${suffixStr.second}")
    // 压缩到 2MB 以内后写入缓存文件
    val bytes = bitmap.getLimitByte(2097152)
    FileOutputStream(saveFile).use {
        it.write(bytes)
        it.flush()
    }
    return saveFile.absolutePath
}

/*
 * Value helpers: setting a color's alpha, hex text for a color, clamping a value, and shrinking a
 * bitmap's JPEG bytes below a limit.
 */
package com.torravik.common.ext

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * @description：数值、颜色、图片相关扩展
 */

/**
 * 颜色设置透明度，alpha 取 0~1，如 0.1f → 0x1A
 */
fun Int.getAlphaColor(alpha: Float): Int {
    val a = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    // The low 24 bits keep the RGB value and the alpha goes in the top byte; 0.5f gives 128.
    return (this and 0x00FFFFFF) or (a shl 24)
}

/**
 * 颜色转十六进制文本，如 #1C7DFB；withAlpha 为 true 时带透明度，如 #FF1C7DFB
 */
fun Int.toHexString(withAlpha: Boolean): String =
    if (withAlpha) String.format("#%08X", this) else String.format("#%06X", this and 0x00FFFFFF)

/**
 * 取值限定在 min~max 之间
 */
fun <T : Comparable<T>> getRangeValue(value: T, min: T, max: T): T = when {
    value < min -> min
    value > max -> max
    else -> value
}

/**
 * 压缩为不超过 maxByte 字节的 JPEG 数据：先降质量，仍超出则缩小尺寸
 * @param recycle 压缩后是否回收原图
 */
fun Bitmap.getLimitByte(maxByte: Int, recycle: Boolean = true): ByteArray {
    val out = ByteArrayOutputStream()
    var bitmap = this
    var quality = 100
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
    // Quality drops from 100 in steps of 10 down to 10. After that, each pass scales both sides by
    // the square root of the size ratio, capped at 0.9, because bytes follow pixel area. For
    // example, 400000 bytes against a limit of 100000 halves each side. If a side would fall below
    // one pixel the loop stops, and the result may still exceed maxByte.
    while (out.size() > maxByte) {
        if (quality > 10) {
            quality -= 10
        } else {
            val scale = sqrt(maxByte.toDouble() / out.size()).coerceAtMost(0.9)
            val w = (bitmap.width * scale).toInt()
            val h = (bitmap.height * scale).toInt()
            if (w < 1 || h < 1) break
            val scaled = Bitmap.createScaledBitmap(bitmap, w, h, true)
            if (bitmap !== this) bitmap.recycle()
            bitmap = scaled
        }
        out.reset()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
    }
    if (bitmap !== this) bitmap.recycle()
    if (recycle) recycle()
    return out.toByteArray()
}

/*
 * Encodes a bitmap as PNG bytes, optionally recycling it afterwards.
 */
package com.cyratix.share.wx

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object Utils {
    fun bmpToByteArray(
        bmp: Bitmap,
        needRecycle: Boolean
    ): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument is ignored.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}

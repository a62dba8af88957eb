/*
 * Turns an integer timeout state into display parts: a gradient background, a label and a text
 * color, all indexed by the same state, where 0 and 1 are the known states.
 */
package com.cyratix.fishing.helper.logicExt.task

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.torravik.common.ext.dp2px

val STATE_COLOR = arrayOf(
    intArrayOf(Color.parseColor("#3490FA"), Color.parseColor("#48A3F8")),//未超时
    intArrayOf(Color.parseColor("#F65252"), Color.parseColor("#FC6D7E")),//已超时
    intArrayOf(Color.parseColor("#C2CFEF"), Color.parseColor("#DEE5F7"))//未知
)
val STATE_TXT_COLOR = arrayOf(
    Color.parseColor("#1C7DFB"),
    Color.parseColor("#F65252")
)

fun Context.getStateDrawable(state: Int = 0): Drawable {
    // A state outside the array falls back to index 0, so -1 or 5 give the first gradient, and
    // index 2 is used only when 2 is passed.
    val colors = STATE_COLOR[if (state < 0 || state > STATE_COLOR.size - 1) 0 else state]
    val stateDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    val r = dp2px(5f).toFloat()//仅左侧两个角为圆角
    stateDrawable.cornerRadii = floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
    return stateDrawable
}

/**
 * The receiver may be null; null and any value other than 0 or 1 give 未知.
 */
fun Int?.getStateString(): String {
    return when (this) {
        0 -> {
            "未超时"

        }
        1 -> {
            "已超时"
        }
        else -> {
            "未知"
        }
    }
}

fun TextView.setStateTextColor(state: Int) {
    // Only two text colors exist, so state 2 and any out-of-range value fall back to the first
    // color.
    val colors = STATE_TXT_COLOR[
            if (state < 0 || state > STATE_TXT_COLOR.size - 1) 0 else state
    ]

    setTextColor(colors)
}

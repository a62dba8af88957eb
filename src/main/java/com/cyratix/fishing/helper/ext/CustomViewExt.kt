/*
 * Colour presets for two progress views, chosen by an integer type. The circle view takes three
 * colours from getProgressTypeColor, passed to resetCircleColor in array order. The vertical view
 * builds its gradient from one theme colour and that colour's getAlphaColor(0.7f) variant.
 */
package com.cyratix.fishing.helper.ext

import android.graphics.Color

import com.cyratix.fishing.R
import com.cyratix.fishing.widget.biz.VerticalProgressView
import com.cyratix.fishing.widget.common.CircleProgressView
import com.torravik.common.ext.getAlphaColor
import com.torravik.common.ext.getResColor

/**
 * 功能描述:自定义View相关扩展
 */

fun CircleProgressView.typeResetColor(type: Int) {
    getProgressTypeColor(type).let {
        resetCircleColor(it[0], it[1], it[2])
    }
}

/**
 * Each branch returns exactly three colours: type 1 and type 2 have their own sets, and any other
 * type falls through to the default set.
 */
fun getProgressTypeColor(type: Int): IntArray {
    return when (type) {
        1 -> {
            intArrayOf(
                Color.parseColor("#F77B64").getAlphaColor(0.1f),
                Color.parseColor("#EB4534"), Color.parseColor("#F77B64")
            )
        }
        2 -> {
            intArrayOf(
                Color.parseColor("#4DE0C9").getAlphaColor(0.1f),
                Color.parseColor("#4DE0C9"), Color.parseColor("#4DE0C9").getAlphaColor(0.7f)
            )
        }
        else -> {
            intArrayOf(
                Color.parseColor("#1A1C7DFB"),
                Color.parseColor("#3292FF"), Color.parseColor("#6EB9FF")
            )
        }
    }
}

fun VerticalProgressView.typeRestColor(type: Int = 0) {
    // Type 1 uses colorTheme4, and any other value uses colorMainTheme.
    val mainColor =  when (type) {
        1 -> {
            R.color.colorTheme4
        }
        else -> {
            R.color.colorMainTheme
        }
    }.let {
         context.getResColor(it)
    }
    resetGradientColor(mainColor.getAlphaColor(0.7f), mainColor)
}

/*
 * Display helpers: one maps an evaluation state code to a label and colour, the other builds a
 * full photo URL from a possibly relative path.
 */
package com.cyratix.fishing.helper.ext

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyratix.fishing.R
import com.cyratix.fishing.helper.network.HostConfig

/**
 * 功能描述:业务相关扩展
 */

fun TextView.setEvaluateState(state: Int) {
    val textName : String
    val textColor : Int
    // Only codes 2 and 3 have their own labels; any other code shows the unknown label in the hint
    // colour.
    when (state) {
        2 -> {
            textName = "进行中"
            textColor = R.color.colorMainTheme
        }
        3 -> {
            textName = "已结束"
            textColor = R.color.txtHint
        }
        else -> {
            textName = "未知"
            textColor = R.color.txtHint
        }
    }
    text = textName
    setTextColor(ContextCompat.getColor(context, textColor))
}

fun String?.getPhotoPath(withMedia: Boolean = false): String {
    // Null or blank gives "", and values starting with http are returned unchanged. Any other
    // value is appended to HostConfig.host, with "media/" in between when withMedia is true.
    if (this == null || isBlank()) {
        return ""
    } else if (startsWith("http")) {
        return this
    } else {
        val path = if (withMedia) "media/" else ""
        return "${HostConfig.host}${path}${this}"
    }
}

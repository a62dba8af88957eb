/*
 * Text helpers: small integers to Chinese numerals, currency formatting, an http(s) prefix check,
 * and colour spans on a SpannableString.
 */
package com.torravik.common.ext

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * @description：文本相关扩展
 */

private val CH_NUMBERS = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")

/**
 * 整数转中文数字，如 3 → 三，12 → 十二，40 → 四十；100 及以上保持阿拉伯数字
 */
fun Int.getCHChara(): String {
    if (this < 0 || this >= 100) return toString()
    if (this < 10) return CH_NUMBERS[this]
    val ten = this / 10
    val unit = this % 10
    // A tens digit of 1 is dropped, and a zero unit is left off: 15 gives 十五 and 57 gives 五十七.
    return (if (ten == 1) "" else CH_NUMBERS[ten]) + "十" + (if (unit == 0) "" else CH_NUMBERS[unit])
}

/**
 * 金额格式化：¥ 开头，千分位，保留两位小数，如 1234.5 → ¥1,234.50
 */
fun Number.getCurrencyFmt(): String {
    // Locale.CHINA fixes the grouping and decimal marks whatever the device locale is. HALF_UP
    // rounds 0.125 to 0.13.
    val format = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.CHINA)).apply {
        roundingMode = RoundingMode.HALF_UP
    }
    return "¥" + format.format(this)
}

fun String?.isHttpUrl(): Boolean =
    this != null && (startsWith("http://", true) || startsWith("https://", true))

/**
 * 整段文字着色
 */
fun SpannableString.colorSpan(color: Int): SpannableString {
    setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 关键字（不区分大小写）每次出现处着色
 */
fun SpannableString.keyColorSpan(key: String?, color: Int): SpannableString {
    if (key.isNullOrEmpty()) return this
    var index = indexOf(key, 0, true)
    while (index >= 0) {
        setSpan(ForegroundColorSpan(color), index, index + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The search resumes after the end of each match, so matches never overlap: key aa in aaa
        // is coloured once.
        index = indexOf(key, index + key.length, true)
    }
    return this
}

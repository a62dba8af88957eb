/*
 * Turns color resources into hex strings for chart series and chart text.
 */
package com.cyratix.fishing.helper.logicExt

import android.content.Context

import com.cyratix.fishing.R
import com.torravik.common.ext.getResColor
import com.torravik.common.ext.toHexString

fun Context.getResColorHex(resId: Int) = getResColor(resId).toHexString(false)

/**
 * Only TYPE_SECOND gets colorTheme4; TYPE_FIRST and any unknown value fall back to colorMainTheme.
 */
fun Context.getChartTypeColor(type: Int) = getResColorHex(if (type == ChartType.TYPE_SECOND) R.color.colorTheme4 else R.color.colorMainTheme)

fun Context.getChartTxtColor() = getResColorHex(R.color.txtPrimary)

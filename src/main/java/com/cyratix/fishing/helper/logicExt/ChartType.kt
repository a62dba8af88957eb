/*
 * Integer constants that pick a chart's series color in getChartTypeColor.
 */
package com.cyratix.fishing.helper.logicExt

object ChartType {
    const val TYPE_FIRST = 0
    const val TYPE_SECOND = 1
}

/*
 * Named radar data series; valueList is mutable, and color defaults to a fixed hex string.
 */
package com.cyratix.fishing.bean.chart

class RadarSeries(val name: String, val valueList: MutableList<Double>, val color: String = "#3DD3BC")

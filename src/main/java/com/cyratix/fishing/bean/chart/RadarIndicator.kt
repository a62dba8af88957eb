/*
 * Radar chart axis with a name and a maximum value that defaults to 100.0.
 */
package com.cyratix.fishing.bean.chart

class RadarIndicator(val name: String, val max: Double = 100.0)

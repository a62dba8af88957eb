/*
 * Assembles an ECharts radar option string from the indicators given at construction and the
 * series passed to buildData. buildData inlines the indicator array, the axis-name color and the
 * series array. Private helpers map each item to text and join the pieces through
 * getArraySeparator into a bracketed, comma-separated list. Indicators stay fixed for an instance,
 * while the series can differ on each call.
 */
package com.cyratix.fishing.helper.chart

import com.cyratix.fishing.bean.chart.RadarIndicator
import com.cyratix.fishing.bean.chart.RadarSeries

/**
 * txtColor sets the color of the indicator names drawn around the radar, and defaults to the same
 * text color the bar chart uses for its labels.
 */
class RadarDataHandler(private val dataIndicator: List<RadarIndicator>, private val txtColor: String = "#20283B") {

    // Builds the ECharts radar option JSON for the given series
    fun buildData(seriesList: List<RadarSeries>): String {
        return """
        {
                 "tooltip": { "textStyle": { "fontSize": 12 } },
                 "radar": {
                   "indicator": ${getIndicatorString()},
                   "axisName": {
                    "color": '${txtColor}',
                    fontSize: 14
                  }
                 },
                 "series": [
                   {
                     "type": "radar",
                     "data": ${getDataString(seriesList)}
                   }
                 ]
               }
    """.trimIndent()
    }

    /**
     * Renders each indicator as a name and max pair, so name A with max 100 gives [{ "name": "A",
     * "max": 100 }]. With no indicators the radar gets [].
     */
    private fun getIndicatorString(): String {
        return dataIndicator.getArraySeparator {
            """
        { "name": "${it.name}", "max": ${it.max} }
      """.trimIndent()
        }
    }

    /**
     * Each series becomes one radar data item with its own values, name and color. Line width and
     * area opacity are the same for every item.
     */
    private fun getDataString(seriesList: List<RadarSeries>): String {
        return seriesList.getArraySeparator {
            """
              {
                 "value": ${getValueString(it.valueList)},
                 "name": "${it.name}",
                 "itemStyle": { "color": "${it.color}" },
                 "lineStyle": { "width": 1.5 },
                 "areaStyle": { "opacity": 0.1 }
             }
      """.trimIndent()
        }
    }

    /**
     * Each double is printed by its toString, so whole numbers keep a decimal: [79.0, 96.1] gives
     * [79.0,96.1].
     */
    private fun getValueString(doubleList: List<Double>): String {
        return doubleList.getArraySeparator {
            """
        $it
      """.trimIndent()
        }
    }

    /**
     * Shared joiner for the three helpers. It wraps the mapped items in brackets, separates them
     * with commas and no spaces, and yields [] for an empty iterable.
     */
    private fun <T> Iterable<T>.getArraySeparator(action: (T) -> String): String {
        return joinToString(
            separator = ",",
            prefix = "[",
            postfix = "]"
        ) { item ->
            action(item)
        }
    }

    private fun exampleString(): String {
        return """{
         "tooltip": { "textStyle": { "fontSize": 12 } },
         "radar": {
           "indicator": [
             { "name": "总分", "max": 100 },
             { "name": "覆盖率", "max": 100 },
             { "name": "复用率", "max": 100 },
             { "name": "收缴率", "max": 100 },
             { "name": "满意度", "max": 100 }
           ],
           "axisName": {
            "color": '#20283B'
          }
         },
         "series": [
           {
             "type": "radar",
             "data": [
               {
                 "value": [96.1, 79, 62, 75, 75],
                 "name": "城区1",
                 "itemStyle": { "color": "#3DD3BC" },
                 "lineStyle": { "width": 1.5 },
                 "areaStyle": { "opacity": 0.1 }
               },
               {
                 "value": [85.8, 60, 75, 65, 80],
                 "name": "城区2",
                 "itemStyle": { "color": "#1C7DFB" },
                 "lineStyle": { "width": 1.5 },
                 areaStyle: { "opacity": 0.1 }
               }
             ]
           }
         ]
       }"""
    }
}

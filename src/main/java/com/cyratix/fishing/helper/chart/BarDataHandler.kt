/*
 * Builds an ECharts bar-chart option as a JavaScript object literal string, with five fixed x-axis
 * category labels, a hidden value axis and one gradient-filled bar series holding the caller's
 * values.
 */
package com.cyratix.fishing.helper.chart

class BarDataHandler {

    /**
     * Values are joined with commas in list order, so [3.0, 5.5] becomes data: [3.0,5.5] and an
     * empty list gives data: []. The unquoted keys and the echarts constructor call mean the
     * result must run as script, not be parsed as JSON.
     */
    fun buildBarData(pointList: List<Double>): String {
        return """
      {
        grid : {
        left:0, 
        right:0,
        top:0,
        bottom: 22
      },
        xAxis: {
          type: 'category',
          axisLine: {
            show: false,
          },
          axisLabel: {
            fontSize: 12,
            color: "#20283B"
          },
          axisTick: false,
          data: ['1星', '2星', '3星', '4星', '5星'],

        },
        yAxis: {
          type: 'value',
          show: false

        },
        series: [
          {
            data: [${pointList.joinToString(",") { "$it" }}],
            type: 'bar',
            showBackground: true,
            backgroundStyle: {
              color: "rgb(243, 247, 254)"
            },
            itemStyle: {
              shadowColor: "red",
              color: new echarts.graphic.LinearGradient(0, 0, 0, 1, [{
                      offset: 0,
                      color: "#1C7DFB" 
                  }, {
                      offset: 1,
                      color:  "rgb(106, 160, 245)" 
                  }], false)
            }
          }
        ]
      }
    """.trimIndent()
    }
}

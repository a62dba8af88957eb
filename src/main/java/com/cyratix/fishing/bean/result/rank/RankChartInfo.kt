/*
 * Pairs one nullable chart entry with a nullable list of entries.
 */
package com.cyratix.fishing.bean.result.rank

import java.io.Serializable

class RankChartInfo(
    val rankChart: RankChartDetail?,
    val rankChartsOrgList: List<RankChartDetail>?
) : Serializable

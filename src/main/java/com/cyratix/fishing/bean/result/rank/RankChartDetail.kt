/*
 * Serializable ranking entry for an organization or grid, carrying its ratio, comparison rank and
 * optional housekeeper record.
 */
package com.cyratix.fishing.bean.result.rank

import java.io.Serializable

class RankChartDetail(
    val parentName: String = "",
    //部管国/区部委/网格名称
    val orgName: String = "",
    val rank: Int? = 0,
    val compareRank: Int = 0,
    val zhRatio: Double = 0.0,
    val type: Int,
    val orgId: String = "",
    val parentId: String = "",
    val photo: String?,
    /**
     * 员工姓名,这个是网格管家
     */
    val gridHouseKeeperName: String?,
    //超越
    val surpassRate: String = "",
    /**
     * 网格管家
     */
    val gridHouseKeeperVO: HouseKeepInfo?,
) : Serializable {
    /**
     * Yields 0 when rank is null, giving callers a non-null Int.
     */
    val _rank get() = rank ?: 0
}

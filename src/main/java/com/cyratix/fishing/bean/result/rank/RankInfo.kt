/*
 * Serializable ranking row for one organization with parent names, ratio and rank fields; every
 * field has a default except gridHouseKeeperVO.
 */
package com.cyratix.fishing.bean.result.rank

import java.io.Serializable

class RankInfo(
    val parentName: String = "",
    val upParentIName: String? = null,
    val orgName: String = "",
    val gridHouseKeeperVO: RankGridInfo?,
    val rank: Int = 0,
    val compareRank: Int = 0,
    val zhRatio: Double = 0.0,
    val type: Int = 0,
    val orgId: String = "",
    val surpassRate: String = "",
) : Serializable

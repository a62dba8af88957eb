/*
 * Holds an org level together with a paged list of rank entries.
 */
package com.cyratix.fishing.bean.result.quota

import com.cyratix.fishing.bean.result.base.ResultPage

class QuotaSeizeRankLevelInfo(
    val orgLevel: Int?,
    val pageList: ResultPage<QuotaSeizeRankInfo>?
)

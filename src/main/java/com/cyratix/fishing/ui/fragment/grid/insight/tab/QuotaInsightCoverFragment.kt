/*
 * Ranking tab whose metric column shows each organisation's serveRate.
 */
package com.cyratix.fishing.ui.fragment.grid.insight.tab

import com.cyratix.fishing.bean.result.quota.QuotaInsightRankInfo
import com.cyratix.fishing.helper.ext.defString

class QuotaInsightCoverFragment : BaseQuotaInsightRankFragment() {
    override fun getPoint(item: QuotaInsightRankInfo): String {
        return item.serveRate.defString()
    }
}

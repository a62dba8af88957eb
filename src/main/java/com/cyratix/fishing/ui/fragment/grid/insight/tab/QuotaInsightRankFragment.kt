/*
 * Ranking tab whose metric column shows each organisation's zhRatio.
 */
package com.cyratix.fishing.ui.fragment.grid.insight.tab

import com.cyratix.fishing.bean.result.quota.QuotaInsightRankInfo
import com.cyratix.fishing.helper.ext.defString

class QuotaInsightRankFragment : BaseQuotaInsightRankFragment() {
    override fun getPoint(item: QuotaInsightRankInfo): String {
        return item.zhRatio.defString()
    }
}

/*
 * Supplies the coverage-specific values that BaseAwardCoverReuseFragment reads: a quota type, the
 * cover count and percent from AwardCoverReuseInfo, and an action label.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.award.AwardCoverReuseInfo

class AwardCoverRateFragment : BaseAwardCoverReuseFragment() {
    override val quotaType: String get() {
       return "cvrg"
    }

    override fun getNum(info: AwardCoverReuseInfo?): Int? {
        return info?.coverNumber
    }

    override fun getPercent(info: AwardCoverReuseInfo?): Double? {
        return info?.coverPercent
    }

    override fun actionDes(info: AwardCoverReuseInfo?): String {
        // A null info or nextNeedCount puts 0 in the label.
        return "覆盖${info?.nextNeedCount?.toInt()?:0}户"
    }
}

/*
 * Wraps a ResultPage of QuotaInsightRankInfo, which may be null, and passes all five constructor
 * arguments unchanged to BasePageBean.
 */
package com.cyratix.fishing.bean.result.quota

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class QuotaInsightRankDto(code: Int, message: String?, state: Boolean, errorCode: String?, value: ResultPage<QuotaInsightRankInfo>?) :
    BasePageBean<QuotaInsightRankInfo>(code, message, state, errorCode, value)

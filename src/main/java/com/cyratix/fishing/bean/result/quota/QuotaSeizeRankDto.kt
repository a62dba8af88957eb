/*
 * List-free response wrapper whose five constructor arguments go unchanged to BaseBean, with the
 * value typed as QuotaSeizeRankLevelInfo.
 */
package com.cyratix.fishing.bean.result.quota

import com.cyratix.fishing.bean.result.base.BaseBean

class QuotaSeizeRankDto(code: Int,
                       message: String?,
                       state: Boolean,
                       errorCode: String?,
                       value: QuotaSeizeRankLevelInfo?
): BaseBean<QuotaSeizeRankLevelInfo>(code, message, state, errorCode, value)

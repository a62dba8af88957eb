/*
 * Response wrapper whose value is a RankChartInfo, with status fields passed straight to BaseBean.
 */
package com.cyratix.fishing.bean.result.rank

import com.cyratix.fishing.bean.result.base.BaseBean

class RankChartDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: RankChartInfo?
) : BaseBean<RankChartInfo>(code, message, state, errorCode, value)

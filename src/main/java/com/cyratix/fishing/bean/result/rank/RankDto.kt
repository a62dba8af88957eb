/*
 * List response wrapper holding RankInfo items, handing status fields and the list to
 * BaseListBean.
 */
package com.cyratix.fishing.bean.result.rank

import com.cyratix.fishing.bean.result.base.BaseListBean

class RankDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<RankInfo>?
) : BaseListBean<RankInfo>(code, message, state, errorCode, value)

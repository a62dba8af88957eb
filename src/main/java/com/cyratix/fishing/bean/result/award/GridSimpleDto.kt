/*
 * Types a list response of GridSimpleInfo items, the same way DicTypeDto does.
 */
package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.result.base.BaseListBean

/**
 * Adds no members and passes all five arguments unchanged to BaseListBean.
 */
class GridSimpleDto(
    code: Int, message: String?, state: Boolean, errorCode: String?,
    value: List<GridSimpleInfo>?
) : BaseListBean<GridSimpleInfo>(code, message, state, errorCode, value)

/*
 * Types a list response of DicTypeInfo items on top of BaseListBean.
 */
package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.result.base.BaseListBean

/**
 * Each constructor argument is passed unchanged to BaseListBean.
 */
class DicTypeDto(
    code: Int, message: String?, state: Boolean, errorCode: String?,
    value: List<DicTypeInfo>?
) : BaseListBean<DicTypeInfo>(code, message, state, errorCode, value)

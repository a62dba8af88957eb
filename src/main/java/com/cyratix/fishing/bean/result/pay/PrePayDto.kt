/*
 * Wraps a list of PrePayInfo entries by passing every constructor argument unchanged to
 * BaseListBean.
 */
package com.cyratix.fishing.bean.result.pay

import com.cyratix.fishing.bean.result.base.BaseListBean

class PrePayDto(
    code: Int, message: String?, state: Boolean, errorCode: String?,
    value: List<PrePayInfo>?
) :
    BaseListBean<PrePayInfo>(code, message, state, errorCode, value)

/*
 * Types a BaseBean response whose value is a WoPropertyDjDetailInfo, passing every constructor
 * argument unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

class WoPropertyDjDetailDto(

    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: WoPropertyDjDetailInfo?

) : BaseBean<WoPropertyDjDetailInfo>(code, message, state, errorCode, value)

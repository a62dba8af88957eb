/*
 * Response envelope typed to WOPropertyOPDetailInfo, passing each field unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

class WOPropertyOPDetailDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: WOPropertyOPDetailInfo?
) : BaseBean<WOPropertyOPDetailInfo>(code, message, state, errorCode, value)

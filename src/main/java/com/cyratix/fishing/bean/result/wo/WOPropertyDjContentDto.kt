/*
 * Single-object response envelope carrying one WOPropertyDjContentInfo, with every argument
 * forwarded unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

class WOPropertyDjContentDto(
    code: Int, message: String?, state: Boolean, errorCode: String?,
    value: WOPropertyDjContentInfo?
) : BaseBean<WOPropertyDjContentInfo>(code, message, state, errorCode, value)

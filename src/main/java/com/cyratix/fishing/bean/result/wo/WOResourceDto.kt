/*
 * Response wrapper that hands code, message, state, errorCode and a nullable WOResourceInfo value
 * unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

class WOResourceDto(code: Int, message: String?, state: Boolean, errorCode: String?, value: WOResourceInfo?) :
    BaseBean<WOResourceInfo>(code, message, state, errorCode, value)

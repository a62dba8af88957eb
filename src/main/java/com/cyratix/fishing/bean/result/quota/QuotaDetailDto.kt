/*
 * Wraps one QuotaDetailInfo and passes all five constructor arguments unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.result.quota

import com.cyratix.fishing.bean.result.base.BaseBean

class QuotaDetailDto(code: Int, message: String?, state: Boolean, errorCode: String?, value: QuotaDetailInfo?) :
    BaseBean<QuotaDetailInfo>(code, message, state, errorCode, value)

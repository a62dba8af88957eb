/*
 * Wraps one QuotaInsightInfo and passes all five constructor arguments unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.result.quota

import com.cyratix.fishing.bean.result.base.BaseBean

class QuotaInsightDto(code: Int, message: String?, state: Boolean, errorCode: String?, value: QuotaInsightInfo?) :
    BaseBean<QuotaInsightInfo>(code, message, state, errorCode, value)

/*
 * Paged response envelope whose value holds WOJobInfo records, with every argument passed
 * unchanged to BasePageBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class WOJobDto(
    code: Int, message: String?, state: Boolean, errorCode: String?,
    value: ResultPage<WOJobInfo>?
) : BasePageBean<WOJobInfo>(code, message, state, errorCode, value)

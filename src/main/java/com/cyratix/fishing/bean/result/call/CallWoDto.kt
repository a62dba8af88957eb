/*
 * Response wrapper carrying one page of CallWoInfo records. Both the page and its rows may be
 * null, so check both before use.
 */
package com.cyratix.fishing.bean.result.call

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class CallWoDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<CallWoInfo>?
): BasePageBean<CallWoInfo>(code, message, state, errorCode, value)

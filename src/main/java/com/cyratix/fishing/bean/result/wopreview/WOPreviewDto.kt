/*
 * Paged response: all five constructor arguments pass unchanged to BasePageBean, with page items
 * typed as WOPreviewInfo.
 */
package com.cyratix.fishing.bean.result.wopreview

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class WOPreviewDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<WOPreviewInfo>?
) : BasePageBean<WOPreviewInfo>(code, message, state, errorCode, value)

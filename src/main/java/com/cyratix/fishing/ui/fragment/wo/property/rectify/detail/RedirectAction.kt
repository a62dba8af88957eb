/*
 * Calls redirectWOHandle with the info converted by toOriginProcInfo, but only when originCode is
 * non-blank.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import com.cyratix.fishing.bean.result.wo.RecitifyInfo
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle

/**
 * @description 跳转至来源工单处理
 */
class RedirectAction(
    private val originCode: String,
    private val fragment: RecitifyDetailInfoFragment,
    private val info: RecitifyInfo
) : () -> Unit {
    override fun invoke() {
        // Empty or whitespace-only codes make invoke do nothing.
        if (originCode.isNotBlank()) {
            fragment.redirectWOHandle(info.toOriginProcInfo())
        }
    }
}

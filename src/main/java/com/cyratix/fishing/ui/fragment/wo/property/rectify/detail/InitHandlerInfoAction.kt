/*
 * Pairs the fragment with a fixed RecitifyInfo, then forwards that info to initHandlerInfo
 * whenever invoked.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import com.cyratix.fishing.bean.result.wo.RecitifyInfo

/**
 * @description: 初始化处理信息
 */
class InitHandlerInfoAction(
    private val fragment: RecitifyDetailInfoFragment,
    private val info: RecitifyInfo
) : () -> Unit {
    override fun invoke() {
        fragment.initHandlerInfo(info)
    }
}

/*
 * Binds a RecitifyInfo at construction and hands it to the fragment's initDelayHandleInfo when
 * invoked.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import com.cyratix.fishing.bean.result.wo.RecitifyInfo

/**
 * @description: 初始化延处理信息
 */
class InitDelayHandleInfoAction(
    private val fragment: RecitifyDetailInfoFragment,
    private val info: RecitifyInfo
) : () -> Unit {
    /**
     * The same stored info object is passed on every call.
     */
    override fun invoke() {
        fragment.initDelayHandleInfo(info)
    }
}

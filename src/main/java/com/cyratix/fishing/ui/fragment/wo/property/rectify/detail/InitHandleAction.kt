/*
 * Adapts the fragment's initHandleAction into a () -> Unit callback object.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

/**
 * @description: 初始化处理action
 */
class InitHandleAction(
    private val fragment: RecitifyDetailInfoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.initHandleAction()
    }
}

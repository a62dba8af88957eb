/*
 * Wraps the fragment's initDelayVerifyAction as a () -> Unit callback that delegates on each
 * invoke.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

/**
 * @description: 初始化延审核Action
 */
class InitDelayVerifyAction(
    private val fragment: RecitifyDetailInfoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.initDelayVerifyAction()
    }
}

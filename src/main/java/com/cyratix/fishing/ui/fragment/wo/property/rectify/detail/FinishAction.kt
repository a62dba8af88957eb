/*
 * Wraps the fragment's finishWOAction extension as a stateless () -> Unit callback; each invoke
 * delegates once.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import com.cyratix.fishing.helper.logicExt.finishWOAction

/**
 * @description: 结束工单操作
 */
class FinishAction(
    private val fragment: RecitifyDetailInfoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.finishWOAction()
    }
}

/*
 * Factory that builds a fresh WOStepHandler from the fragment's procKey on every invoke.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import com.cyratix.fishing.helper.wostep.WOStepHandler

/**
 * @description: WOStepHandler初始化
 */
class StepHelperInitializer(
    private val fragment: RecitifyDetailInfoFragment
) : () -> WOStepHandler {
    /**
     * mTransInfo is read at call time, not at construction, so it must be ready before this runs.
     */
    override fun invoke(): WOStepHandler {
        return WOStepHandler(fragment.mTransInfo.procKey)
    }
}

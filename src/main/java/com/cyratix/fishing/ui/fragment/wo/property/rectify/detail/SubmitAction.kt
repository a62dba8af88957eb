/*
 * Exposes the fragment's onSubmit as a () -> Unit callback that calls it once per invoke.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

/**
 * @description 提交
 */
class SubmitAction(
    private val fragment: RecitifyDetailInfoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onSubmit()
    }
}

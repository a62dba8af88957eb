/*
 * Copies text entered as the delay verification situation into the view model's
 * delayVerifySituation field.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

internal class RecitifyDetailInfoFragmentInitDelayVerifyAction2(
    private val fragment: RecitifyDetailInfoFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.viewModel.delayVerifySituation.set(text)
    }
}

/*
 * Copies text entered as the delay handling measure into the view model's delayHandleMeasure
 * field.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

internal class RecitifyDetailInfoFragmentInitDelayHandleAction2(
    private val fragment: RecitifyDetailInfoFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.viewModel.delayHandleMeasure.set(text)
    }
}

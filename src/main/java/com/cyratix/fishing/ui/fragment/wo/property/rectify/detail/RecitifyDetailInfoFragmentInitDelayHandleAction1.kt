/*
 * Copies text entered as the delay handling reason into the view model's delayHandleReason field.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

internal class RecitifyDetailInfoFragmentInitDelayHandleAction1(
    private val fragment: RecitifyDetailInfoFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.viewModel.delayHandleReason.set(text)
    }
}

/*
 * Copies text entered as the delay handling change-file opinion into the view model's
 * delayHandleChangeFileOpinion field.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

internal class RecitifyDetailInfoFragmentInitDelayHandleAction3(
    private val fragment: RecitifyDetailInfoFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.viewModel.delayHandleChangeFileOpinion.set(text)
    }
}

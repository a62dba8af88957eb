/*
 * Copies text entered as the cause analysis into the view model's action_process_cause_analysis
 * field.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

internal class RecitifyDetailInfoFragmentInitHandleAction1(
    private val fragment: RecitifyDetailInfoFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.viewModel.action_process_cause_analysis.set(text)
    }
}

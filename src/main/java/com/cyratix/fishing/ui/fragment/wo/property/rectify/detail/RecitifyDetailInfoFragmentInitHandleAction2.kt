package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

/**
 * Copies text entered as the process measures into the view model's action_process_measures field.
 */
internal class RecitifyDetailInfoFragmentInitHandleAction2(
    private val fragment: RecitifyDetailInfoFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.viewModel.action_process_measures.set(text)
    }
}

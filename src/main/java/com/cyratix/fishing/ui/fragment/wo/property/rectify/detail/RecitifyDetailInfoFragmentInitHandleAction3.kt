package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

/**
 * Copies text entered as the change-file opinion into the view model's
 * action_process_is_changefile_opinion field.
 */
internal class RecitifyDetailInfoFragmentInitHandleAction3(
    private val fragment: RecitifyDetailInfoFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.viewModel.action_process_is_changefile_opinion.set(text)
    }
}

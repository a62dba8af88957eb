/*
 * Copies text entered for the check comment into the view model's action_check_check_comment
 * field.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

internal class RecitifyDetailInfoFragmentInitCheckAction2(
    private val fragment: RecitifyDetailInfoFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.viewModel.action_check_check_comment.set(text)
    }
}

/*
 * Stores the date picked for the check step into the view model's actionCheckDelayTime field.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import java.util.Date

internal class RecitifyDetailInfoFragmentInitCheckAction3(
    private val fragment: RecitifyDetailInfoFragment
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        fragment.viewModel.actionCheckDelayTime.set(date)
    }
}

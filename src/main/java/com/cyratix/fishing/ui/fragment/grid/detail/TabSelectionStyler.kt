/*
 * Styles a tab view as selected or not; a null view is ignored.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import android.view.View
import com.cyratix.fishing.helper.ext.selectedTabSmall

internal object TabSelectionStyler : (View?, Boolean) -> Unit {
    override fun invoke(view: View?, selected: Boolean) = if (view == null) Unit else view.selectedTabSmall(selected)
}

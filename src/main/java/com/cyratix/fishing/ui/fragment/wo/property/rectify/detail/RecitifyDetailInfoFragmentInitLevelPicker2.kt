package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import com.cyratix.fishing.bean.widget.SelectItem

/**
 * Confirm action for the level picker that ignores the selected item and does nothing.
 */
internal object RecitifyDetailInfoFragmentInitLevelPicker2 : (SelectItem) -> Unit {
    override fun invoke(item: SelectItem) {
    }
}

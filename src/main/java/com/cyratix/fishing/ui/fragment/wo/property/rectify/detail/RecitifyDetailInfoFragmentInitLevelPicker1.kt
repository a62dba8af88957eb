/*
 * Filter for the level picker that accepts every item, so no level is ever excluded.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import com.cyratix.fishing.bean.widget.SelectItem

internal object RecitifyDetailInfoFragmentInitLevelPicker1 : (SelectItem) -> Boolean {
    override fun invoke(item: SelectItem): Boolean {
        return true
    }
}

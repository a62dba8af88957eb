/*
 * On selection, records the item in the observable field and then hands the same item to the
 * confirm action.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import androidx.databinding.ObservableField
import com.cyratix.fishing.bean.widget.SelectItem

internal class RecitifyDetailInfoFragmentInitLevelPicker3(
    private val selectItem: ObservableField<SelectItem>,
    private val confirmAction: (SelectItem) -> Unit
) : (SelectItem) -> Unit {
    override fun invoke(item: SelectItem) {
        // Set before confirmAction runs, so anything the action reads from selectItem is already
        // the new item.
        selectItem.set(item)
        confirmAction(item)
    }
}

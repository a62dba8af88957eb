/*
 * Click handler for the unqualified-level picker: it opens the picker dialog when the picker
 * already has items, and otherwise asks the view model to load the levels into itemLiveDate,
 * passing filterAction along.
 */
package com.cyratix.fishing.ui.fragment.wo.property.rectify.detail

import androidx.lifecycle.MutableLiveData
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.widget.form.FormPickItem

internal class RecitifyDetailInfoFragmentInitLevelPicker4(
    private val pickItem: FormPickItem,
    private val fragment: RecitifyDetailInfoFragment,
    private val itemLiveDate: MutableLiveData<List<SelectItem>>,
    private val filterAction: (SelectItem) -> Boolean
) : () -> Unit {
    override fun invoke() {
        // Items already loaded: open the picker, otherwise load the levels first
        if (pickItem.mNotEmpty) {
            pickItem.showDialog()
        } else {
            // This branch only requests loading and opens no dialog; loadUnqualifiedLevel receives
            // itemLiveDate as the target for the loaded list.
            fragment.viewModel.loadUnqualifiedLevel(itemLiveDate, filterAction)
        }
    }
}

/*
 * Shows or hides the pay or to-do label on the grid detail screen, depending on which child page
 * sent a label event.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import com.cyratix.fishing.helper.logicExt.setStateColorBg
import com.torravik.common.ext.show
import kotlinx.coroutines.flow.FlowCollector

class GridDetailLabelCollector(private val fragment: GridDetailFragment) :
    FlowCollector<GridDetailFragment.LabelEvent> {
    override suspend fun emit(value: GridDetailFragment.LabelEvent) {
        val event = value
        // Only these two ids match, so an event with any other id changes nothing; label
        // visibility follows event.isTable.
        if (event.id == "GridDetailPayFragment") {
            fragment.mBinding.txtLabelPay.setStateColorBg(3)
            fragment.mBinding.txtLabelPay.show(event.isTable)
        } else if (event.id == "GridDetailWOTodoFragment") {
            fragment.mBinding.txtLabelTodo.setStateColorBg(2)
            fragment.mBinding.txtLabelTodo.show(event.isTable)
        }
    }
}

/*
 * Handles a staff selection event by replacing the staff picker's list with one entry built from
 * the event's name and id, passed with index 0, so any earlier entries are discarded.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import kotlinx.coroutines.flow.FlowCollector

class WoCustomerCompanyComplaintEditFragmentInitView6StaffCollector(
    private val `this$0`: WoCustomerCompanyComplaintEditFragment
) : FlowCollector<StaffSelectEvent> {
    override suspend fun emit(value: StaffSelectEvent) {
        val list = listOf(SelectItem(value.info.name, value.info.id))
        `this$0`.mBinding.vStaff.resetDataList(list, 0)
    }
}

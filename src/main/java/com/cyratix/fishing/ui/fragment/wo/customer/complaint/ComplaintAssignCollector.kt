package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.bus.event.StaffSelectEvent

/**
 * Replaces the assignee picker's options with one entry built from the chosen staff name and id.
 */
class ComplaintAssignCollector(private val fragment: WoCustomerCompanyComplaintEditFragment) : kotlinx.coroutines.flow.FlowCollector<StaffSelectEvent> {
    override suspend fun emit(value: StaffSelectEvent) {
        fragment.mBinding.vAssign.resetDataList(
            listOf(SelectItem(value.info.name, value.info.id)),
            0
        )
    }
}

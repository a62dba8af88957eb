/*
 * Takes a staff selection event and makes it the only entry of the project picker. The event is
 * stored on the fragment, and the picker's list is replaced with one item built from the event's
 * info name and id.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import kotlinx.coroutines.flow.FlowCollector

class StaffProjectSelectCollector(private val fragment: WoCustomerCompanyComplaintEditFragment) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val data = (value as StaffSelectEvent).run {
            listOf(SelectItem(info.name, info.id))
        }
        fragment.staffSelectEvent = value
        fragment.mBinding.vProject.resetDataList(data, 0)


    }
}

/*
 * Passes an account downstream only when its pageId equals the string form of the bound fragment,
 * so accounts tagged for any other page are dropped.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.result.wo.NeoAccountUserDtO
import kotlinx.coroutines.flow.FlowCollector

class WoCustomerCompanyComplaintEditFragmentInitView2FilterCollector(
    private val `$this_unsafeFlow`: FlowCollector<NeoAccountUserDtO>,
    private val `this$0`: WoCustomerCompanyComplaintEditFragment
) : FlowCollector<NeoAccountUserDtO> {
    override suspend fun emit(value: NeoAccountUserDtO) {
        if (value.pageId == `this$0`.toString()) {
            `$this_unsafeFlow`.emit(value)
        }
    }
}

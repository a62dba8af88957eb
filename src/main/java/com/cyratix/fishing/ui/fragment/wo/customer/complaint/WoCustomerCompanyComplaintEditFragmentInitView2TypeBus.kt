/*
 * Turns an untyped flow into an account flow: collecting it collects the source through a
 * collector that casts each value to an account before forwarding it.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.result.wo.NeoAccountUserDtO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WoCustomerCompanyComplaintEditFragmentInitView2TypeBus(private val `$receiver`: Flow<Any?>) : Flow<NeoAccountUserDtO> {
    override suspend fun collect(collector: FlowCollector<NeoAccountUserDtO>) {
        `$receiver`.collect(WoCustomerCompanyComplaintEditFragmentInitView2TypeBusCollector(collector))
    }
}

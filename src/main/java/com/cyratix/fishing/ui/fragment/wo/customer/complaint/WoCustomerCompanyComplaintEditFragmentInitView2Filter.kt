/*
 * Wraps an account flow so that collecting it collects the source through a filtering collector
 * bound to the given fragment; nothing runs until collect is called, and each collection collects
 * the source again.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.result.wo.NeoAccountUserDtO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WoCustomerCompanyComplaintEditFragmentInitView2Filter(
    private val `$receiver`: Flow<NeoAccountUserDtO>,
    private val `this$0`: WoCustomerCompanyComplaintEditFragment
) : Flow<NeoAccountUserDtO> {
    override suspend fun collect(collector: FlowCollector<NeoAccountUserDtO>) {
        `$receiver`.collect(WoCustomerCompanyComplaintEditFragmentInitView2FilterCollector(collector, `this$0`))
    }
}

/*
 * Forwards each received value as an account, with no type check before the cast, so a value of
 * another type, or null, makes the cast throw.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.result.wo.NeoAccountUserDtO
import kotlinx.coroutines.flow.FlowCollector

class WoCustomerCompanyComplaintEditFragmentInitView2TypeBusCollector(
    private val `$this_unsafeFlow`: FlowCollector<NeoAccountUserDtO>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val it = value as NeoAccountUserDtO
        `$this_unsafeFlow`.emit(it)
    }
}

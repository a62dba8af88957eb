/*
 * A no-argument callback that calls showDialog(0) on the pick item it holds, on every invocation.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.widget.form.FormPickItem

internal class WoCustomerCompanyComplaintEditFragmentInitView4PickLambda(
    private val item: FormPickItem
) : Function0<Unit> {
    override fun invoke() {
        item.showDialog(0)
    }
}

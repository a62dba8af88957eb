/*
 * Handles an organisation tree result for the complaint edit fragment. If the result has no value,
 * it shows a toast and stops. Otherwise it fills the region picker with the tree's top-level
 * children as name/id items and opens the picker's dialog.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.request.wo.handle.PgUserOrgDto
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.app.toastMessage

class OrgTreeResultHandler(private val fragment: WoCustomerCompanyComplaintEditFragment) :
    (PgUserOrgDto) -> Unit {
    override fun invoke(it: PgUserOrgDto) {
        val value = it.value
        if (value == null) {
            toastMessage("未获取到客户信息")
            return
        }
        val children = value.children
        // If children is null, the picker keeps its previous list, but the dialog still opens.
        children?.map { it -> SelectItem(it.name, it.id) }?.let { list ->
            fragment.mBinding.vRegion.resetDataList(list)
        }
        fragment.mBinding.vRegion.showDialog()
    }
}

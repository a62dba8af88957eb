/*
 * Callback for a loaded building list: a null or empty list only shows a toast; otherwise the
 * floor picker is refilled and opened.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

import com.cyratix.fishing.bean.result.wo.FloorDto
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.helper.app.toastMessage

class FloorListLoaded(private val fragment: WoCustomerRepairEditFragment) : (FloorDto) -> Unit {
    override fun invoke(floorBean: FloorDto) {
        val floors = floorBean.value
        if (floors.isNullOrEmpty()) {
            toastMessage("楼栋数据为空")
        } else {
            // Each option shows the building name as its label and carries the building id as its
            // value.
            fragment.mBinding.vFloor.resetDataList(floors.map { SelectItem(it.buildingName, it.id) })
            fragment.mBinding.vFloor.showDialog()
        }
    }
}

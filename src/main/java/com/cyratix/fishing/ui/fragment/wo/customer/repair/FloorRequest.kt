/*
 * Loads the buildings of the project currently chosen in the fragment's project picker.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

import com.cyratix.fishing.bean.result.wo.FloorDto
import com.cyratix.fishing.helper.network.ServiceFactory

suspend fun requestProjectFloors(fragment: WoCustomerRepairEditFragment): FloorDto {
    // With no project chosen, an empty id is sent.
    val projectId = fragment.mBinding.vProject.getSelectValue()?.value ?: ""
    return ServiceFactory.woApiService.getProjectFloorById(projectId)
}

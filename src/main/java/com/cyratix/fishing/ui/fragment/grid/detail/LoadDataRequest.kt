/*
 * Fetches grid detail for the fragment's houseId and emits it, but throws AppNoAuthException
 * instead when the response is unauthorised.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import com.cyratix.fishing.bean.result.grid.GridDetailDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<GridDetailDto>.loadDataRequest(fragment: GridDetailFragment) {
    // A null houseId is sent as an empty string rather than failing here.
    val result = ServiceFactory.apiService.gridDetail(fragment.mData.houseId ?: "")
    if (result.noAuth) {
        throw AppNoAuthException(result.message ?: "未授权受用")
    }
    emit(result)
}

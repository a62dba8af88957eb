/*
 * Cold flow that calls gridListSimple on each collection and emits its one result. A noAuth
 * response is thrown as AppNoAuthException rather than emitted.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import com.cyratix.fishing.bean.result.award.GridSimpleDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun gridListSimpleFlow(): Flow<GridSimpleDto> = flow {
    val result = ServiceFactory.apiService.gridListSimple()
    if (result.noAuth) {
        throw AppNoAuthException(result.message ?: "未授权受用")
    } else {
        emit(result)
    }
}

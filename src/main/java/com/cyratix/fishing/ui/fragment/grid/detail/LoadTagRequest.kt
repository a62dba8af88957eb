/*
 * Requests the tag list for the given ReqGridTag and emits the response. It throws
 * AppNoAuthException before emitting when the server marks the response unauthorised.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import com.cyratix.fishing.bean.request.ReqGridTag
import com.cyratix.fishing.bean.result.grid.GridTagDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<GridTagDto>.loadTagRequest(tag: ReqGridTag) {
    val result = ServiceFactory.apiService.gridTagList(tag)
    if (result.noAuth) {
        throw AppNoAuthException(result.message ?: "未授权受用")
    }
    emit(result)
}

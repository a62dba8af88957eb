/*
 * Builds a cold flow that sends one tag-add request each time it is collected and emits the
 * server's reply.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import com.cyratix.fishing.bean.request.ReqGridTagAdd
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun gridTagAddFlow(body: ReqGridTagAdd): Flow<AnyDto> = flow {
    val bean = ServiceFactory.apiService.gridTagAdd(body)
    // A no-auth reply becomes an exception, so nothing is emitted for it.
    if (bean.noAuth) {
        throw AppNoAuthException(bean.message ?: "未授权受用")
    }

    emit(bean)
}

/*
 * Cold flow that calls bonusTypeList each time it is collected and emits the single result. A
 * response flagged noAuth is thrown as AppNoAuthException instead, so collectors never receive it.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import com.cyratix.fishing.bean.result.award.DicTypeDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun bonusTypeFlow(): Flow<DicTypeDto> = flow {
    val result = ServiceFactory.apiService.bonusTypeList()
    if (result.noAuth) {
        // The fallback text is used only when the response has no message.
        throw AppNoAuthException(result.message ?: "未授权受用")
    } else {
        emit(result)
    }
}

/*
 * Flow step that uploads one multipart part to the given url through orcTtestation and emits the
 * OCR response, unless noAuth is set.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import com.cyratix.fishing.bean.result.customer.CustomerOcrDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

suspend fun FlowCollector<CustomerOcrDto>.requestOcrTestation(url: String, part: MultipartBody.Part) {
    val bean = ServiceFactory.apiService.orcTtestation(url, part)
    if (bean.noAuth)
        // A null server message falls back to a fixed text.
        throw AppNoAuthException(bean.message ?: "未授权受用")
    emit(bean)
}

/*
 * Tags each StringDto with a fixed index and forwards it to the downstream indexed collector.
 */
package com.cyratix.fishing.helper.logicExt

import com.cyratix.fishing.bean.result.base.StringDto
import com.cyratix.fishing.helper.exception.AppException

import kotlinx.coroutines.flow.FlowCollector

class UploadFlowHostMapCollector2(
    private val collector: FlowCollector<IndexedValue<StringDto>>,
    private val index: Int,
) : FlowCollector<StringDto> {
    override suspend fun emit(dto: StringDto) {
        // A false state stops collection with an AppException carrying the DTO message, or a fixed
        // fallback when that message is null.
        if (!dto.state) throw AppException(dto.message ?: "异常")
        collector.emit(IndexedValue(this@UploadFlowHostMapCollector2.index, dto))
    }
}

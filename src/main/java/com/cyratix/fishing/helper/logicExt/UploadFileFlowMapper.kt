/*
 * Suspending function object that turns an indexed string into a flow of indexed StringDto results
 * by passing the stored Context, the index and the value to getUploadFlow.
 */
package com.cyratix.fishing.helper.logicExt

import android.content.Context

import com.cyratix.fishing.bean.result.base.StringDto

import kotlin.collections.IndexedValue

import kotlinx.coroutines.flow.Flow

class UploadFileFlowMapper(val context: Context) : suspend (IndexedValue<String>) -> Flow<IndexedValue<StringDto>> {
    override suspend fun invoke(item: IndexedValue<String>): Flow<IndexedValue<StringDto>> = getUploadFlow(context,item.index, item.value)
}

/*
 * Suspending function object that forwards the stored Context, the item's index and value, and the
 * type fixed at construction to getUploadFlowHost, returning its indexed StringDto flow.
 */
package com.cyratix.fishing.helper.logicExt

import android.content.Context

import com.cyratix.fishing.bean.result.base.StringDto

import kotlin.collections.IndexedValue

import kotlinx.coroutines.flow.Flow

class UploadFileHostFlowMapper(val context: Context,private val type:String) : suspend (IndexedValue<String>) -> Flow<IndexedValue<StringDto>> {
    override suspend fun invoke(item: IndexedValue<String>): Flow<IndexedValue<StringDto>> = getUploadFlowHost(context,item.index, item.value,type)
}

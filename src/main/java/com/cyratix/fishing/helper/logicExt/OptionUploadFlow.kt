/*
 * Turns one indexed option file into a flow of indexed StringDto results, so the file's position
 * survives the upload step.
 */
package com.cyratix.fishing.helper.logicExt

import android.content.Context

import com.cyratix.fishing.bean.biz.OptionFile
import com.cyratix.fishing.bean.result.base.StringDto

import kotlin.collections.IndexedValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal suspend fun optionUploadFlow(
    context: Context,
    it: IndexedValue<OptionFile>
): Flow<IndexedValue<StringDto>> {
    // A non-blank uploadInfo, meaning one with any character other than whitespace, skips
    // uploading. A single StringDto wrapping that uploadInfo is emitted under the same index.
    // Otherwise the file path is passed to getUploadFlow with that index.
    return if (it.value.uploadInfo.isNotBlank()) {
        flowOf(
            IndexedValue(
                it.index, StringDto(
                    0, "", true, "", it.value.uploadInfo
                )
            )
        )
    } else getUploadFlow(context, it.index, it.value.path)
}

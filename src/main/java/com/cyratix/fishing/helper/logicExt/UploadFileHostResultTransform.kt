/*
 * Maps an indexed StringDto to its value text, substituting an empty string when the value is
 * null.
 */
package com.cyratix.fishing.helper.logicExt

import com.cyratix.fishing.bean.result.base.StringDto

import kotlin.collections.IndexedValue

private object UploadFileHostResultTransform : (IndexedValue<StringDto>) -> CharSequence {
    override fun invoke(item: IndexedValue<StringDto>): CharSequence {
        return item.value.value ?: ""
    }
}

/*
 * Turns an indexed StringDto into its value text, or an empty string when that value is null.
 */
package com.cyratix.fishing.helper.logicExt

import com.cyratix.fishing.bean.result.base.StringDto

import kotlin.collections.IndexedValue

private object OptionUploadFileResultTransform : (IndexedValue<StringDto>) -> CharSequence {
    override fun invoke(item: IndexedValue<StringDto>): CharSequence {
        return item.value.value ?: ""
    }
}

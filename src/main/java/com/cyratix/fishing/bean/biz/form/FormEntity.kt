/*
 * Base row of a general form, with an optional title and value and a type string that is item by
 * default. The constants name the item, tag, image and divider kinds.
 */
package com.cyratix.fishing.bean.biz.form

open class FormEntity(
    val title: String? = null,
    val value: String? = null,
    val type: String = FormEntity.TYPE_ITEM
) {
    companion object {
        const val TYPE_ITEM = "item"
        const val TYPE_TAG = "item_tag"
        const val TYPE_IMAGE = "item_image"
        const val TYPE_DIVIDER = "item_divider"
    }
}

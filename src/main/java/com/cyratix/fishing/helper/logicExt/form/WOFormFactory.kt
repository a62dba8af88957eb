/*
 * Maps work-order form type strings to view types, each paired with its layout in FORM_DATA.
 * getResType returns the matching viewType, or 0 (the single-item layout) for any other string.
 */
package com.cyratix.fishing.helper.logicExt.form

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.form.FormTypeRes

object WOFormFactory {
    private const val DEF_TYPE = 0//表单默认类型
    val FORM_DATA = listOf(
        FormTypeRes("item", 0, R.layout.form_wo_single_item),//普通表单
        FormTypeRes("item_image", 1, R.layout.form_wo_image),//图片
        FormTypeRes("item_divider", 2, R.layout.form_wo_divider),//分割线
        FormTypeRes("item_tag", 3, R.layout.form_wo_tag_item),//选中 tag
    )

    fun getResType(type: String): Int {
        return FORM_DATA.find {
            type == it.type
        }?.viewType ?: DEF_TYPE
    }
}

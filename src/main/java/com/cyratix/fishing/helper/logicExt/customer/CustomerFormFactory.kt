/*
 * Resolves customer-form row type strings to view types and builds the checkbox preferences for
 * one customer. getResType falls back to DEF_TYPE, so an unknown string gets the plain item
 * layout. getRelatePref builds a fresh preference list on each call and fills each entry from the
 * CustomerInfo field named by its key.
 */
package com.cyratix.fishing.helper.logicExt.customer

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.customer.CustomerCheckPref
import com.cyratix.fishing.bean.biz.form.FormTypeRes
import com.cyratix.fishing.bean.result.customer.CustomerInfo
import com.cyratix.fishing.helper.ext.getFiledValue

object CustomerFormFactory {
    private const val DEF_TYPE = 0//表单默认类型
    val FORM_DATA = listOf(
        FormTypeRes("item", 0, R.layout.item_customer_form_info),//普通表单
        FormTypeRes("item_phone", 1, R.layout.item_customer_form_info),//拨打电话
        FormTypeRes("item_divider", 2, R.layout.item_customer_form_divider),//分割线
        FormTypeRes("item_check_item", 3, R.layout.item_customer_form_check),//选中 checkbox list
    )

    /**
     * This is a linear search by type string. For example, "item_phone" gives 1, while "unknown"
     * matches nothing and gives 0.
     */
    fun getResType(type: String): Int {
        return FORM_DATA.find {
            type == it.type
        }?.viewType ?: DEF_TYPE
    }

    private fun buildCheckPref() = listOf(
        CustomerCheckPref("familyManager", "家庭关键决策者"),
        CustomerCheckPref("hasNurse", "是否聘用保姆"),
        CustomerCheckPref("likeTravel", "是否喜欢旅游"),
        CustomerCheckPref("likeSport", "是否喜欢运动"),
        CustomerCheckPref("elderly", "是否为长者"),
        CustomerCheckPref("integrity", "信息是否齐全"),
        CustomerCheckPref("interestClasses", "是否参加兴趣班"),
        CustomerCheckPref("resident", "是否常住"),
        CustomerCheckPref("hasSpecialNeed", "有无特殊需求"),
    )

    fun getRelatePref(info: CustomerInfo): List<CustomerCheckPref> {
        return buildCheckPref().map {
            // A failed lookup is caught and treated like null, so every returned entry gets a
            // value, which is 0 when the field is missing or unreadable.
            val value = try {
                info.getFiledValue<Int?>(it.key)
            } catch (e: Exception) {
                null
            }
            it.copy(value = value ?: 0)
        }
    }
}

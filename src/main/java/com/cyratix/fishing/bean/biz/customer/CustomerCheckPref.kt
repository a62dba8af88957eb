/*
 * A keyed, named check option where only value 1 counts as checked; inverseSelect turns 0 into 1
 * and any other value, such as 2, into 0.
 */
package com.cyratix.fishing.bean.biz.customer

data class CustomerCheckPref(
    val key: String,
    val name: String,
    var value: Int = 0
) {
    fun isChecked(): Boolean {
        return value == 1
    }

    fun inverseSelect() {
        value = if (value == 0) 1 else 0
    }
}

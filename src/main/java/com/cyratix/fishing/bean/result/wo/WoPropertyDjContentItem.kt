/*
 * Holds one check item's type, min/max bounds, judge value and a mutable temporary result.
 */
package com.cyratix.fishing.bean.result.wo

data class WoPropertyDjContentItem(
    val checkContent: String?,
    val checkType: Int?, // 判断类型
    val cid: String?,
    val judgeValue: Any?, // 判断值
    val maxVal: String?, // 最大值
    val minValue: String?, // 最小值
    val remark: String?, // 备注
    var tempResult: String?
)
{
    // 判断类型为 1 时按范围判断
    fun isRange(): Boolean {
        // A null checkType yields false, as does any value other than 1.
        return checkType != null && checkType == 1
    }
}

/*
 * Serializable record of one inspection check item, with helpers that read checkType (1
 * reading-based, 2 judgement-based) and qualified (1 means passed), so callers need not compare
 * the raw codes.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class WoPropertyDjDetailItem(
    val checkContent: String?,
    val checkProjectId: Any?,
    val checkResult: Double?,
    val checkType: Int?, // 1：读数型  2：判断型
    val createId: Any?,
    val createTime: Any?,
    val id: String?,
    val isDelete: Any?,
    val judgeValue: Any?,
    val maxVal: String?,
    val minValue: String?,
    val qualified: Int?, // 1: 合格
    val remark: Any?,
    val updateId: Any?,
    val updateTime: Any?
) : Serializable {
    fun isRange(): Boolean {
        return checkType == 1
    }

    /**
     * A checkType other than 1 or 2, including null, falls to the unknown label.
     */
    fun getTypeName(): String {
        return if (checkType == 1) {
            "读数型"
        } else if (checkType == 2) {
            "判断型"
        } else {
            "未知"
        }
    }

    fun isPass(): Boolean {
        return qualified == 1
    }
}

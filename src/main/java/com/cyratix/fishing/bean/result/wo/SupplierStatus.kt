/*
 * Supplier handling steps, each pairing its handle_status string with a label.
 */
package com.cyratix.fishing.bean.result.wo

enum class SupplierStatus(val status: String, private val statusName: String) {
    FEEDBACK("coupleBack", "反馈中"),
    VERIFICATION("verification", "验证中"),
    CLOSE("close", "已关闭"),
}

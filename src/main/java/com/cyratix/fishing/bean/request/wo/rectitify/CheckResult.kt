/*
 * Three fixed check outcomes, each pairing a status code with its display name; both are var, so a
 * reassignment is seen by every user of that constant.
 */
package com.cyratix.fishing.bean.request.wo.rectitify

enum class CheckResult private constructor(var status: String, var statusName: String) {
    /**
     * qualified: "合格关闭", delay: "延期", unqualified: "不合格升级"
     */
    RESULT_QUALIFIED("qualified", "合格关闭"), RESULT_DELAY("delay", "延期"), RESULT_NOT_QUALIFIED("unqualified", "不合格升级")
}

/*
 * Names one approval instance and task to complete; when only the IDs are given, it agrees with an
 * empty comment.
 */
package com.cyratix.fishing.bean.request.wo

/**
 * 流程完成通用请求参数
 * actionName 取 AGREE（通过）或 REJECT（不通过）
 */
class ReqApprovalComplete(
    val auditInsId: String,
    val auditTaskId: String,
    val actionName: String = AGREE,
    val comment: String = ""
) {
    companion object {
        const val AGREE = "agree"
        const val REJECT = "reject"
    }
}

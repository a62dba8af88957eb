/*
 * Pairs each rectification step's handle_status string with a Chinese label; the extension checks
 * compare against status.
 */
package com.cyratix.fishing.bean.result.wo

enum class RecitifyStatus(val status: String, private val statusName: String) {
    PROCESS_STEP("processStep","待处理"),
    CHECK_VERIFY("checkStep","待验证"),
    DELAY_PROCESS_STEP("delayProcessStep","延期待处理"),
    DELAY_CHECK_STEP("delayCheckStep","延期待验证 "),
    CLOSE_STEP("close","已关闭")
}

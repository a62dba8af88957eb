/*
 * Extension helpers on RecitifyInfo for display text and step checks. Each check compares
 * handle_status with one RecitifyStatus.status using ==, so a null or unknown status makes all of
 * them false.
 */
@file:JvmName("RectifyDtoKt")

package com.cyratix.fishing.bean.result.wo

/**
 * Only the exact uppercase "YES" gives 是; null, "yes" or any other value gives 否.
 */
fun RecitifyInfo.showChangeFileText(): String {
    return if ("YES" == this.is_changefile) "是" else "否"
}


/**
 * 待处理状态
 */
fun RecitifyInfo.isProcessStep(): Boolean {
    return RecitifyStatus.PROCESS_STEP.status == this.handle_status
}


/**
 * 待验证状态
 */

fun RecitifyInfo.isCheckStep(): Boolean {
    return RecitifyStatus.CHECK_VERIFY.status == this.handle_status
}

/**
 * 延期待处理状态
 */

fun RecitifyInfo.isDlayProcessStatus(): Boolean {
    return RecitifyStatus.DELAY_PROCESS_STEP.status == this.handle_status
}


/**
 * 延期待验证状态
 */
fun RecitifyInfo.isDelayVerifyStatus(): Boolean {
    return RecitifyStatus.DELAY_CHECK_STEP.status == this.handle_status
}

/**
 * 关闭
 */
fun RecitifyInfo.isCloseStatus(): Boolean {
    return RecitifyStatus.CLOSE_STEP.status == this.handle_status
}

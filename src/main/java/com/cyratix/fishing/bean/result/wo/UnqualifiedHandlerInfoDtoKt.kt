/*
 * Status checks on UnqualifiedHandlerInfo that compare handle_status with a HandleStatus
 * constant's name, not with a status field.
 */
@file:JvmName("UnqualifiedHandlerInfoDtoKt")

package com.cyratix.fishing.bean.result.wo

/**
 * 待受理状态
 */
fun UnqualifiedHandlerInfo.isBeReadyApprovalStates(): Boolean {
    return HandleStatus.appealStep.name == this.handle_status
}

/**
 * 待处理状态
 */
fun UnqualifiedHandlerInfo.isBeReadyToProcessStates(): Boolean {
    return HandleStatus.processStep.name == this.handle_status
}

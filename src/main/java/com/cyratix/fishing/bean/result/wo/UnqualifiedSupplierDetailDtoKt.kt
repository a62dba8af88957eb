/*
 * Step checks for UnqualifiedSupplierDetailInfo: each compares handle_status with one
 * SupplierStatus.status string, e.g. "coupleBack" makes isCoupleBackStep true; null or other
 * values make all three false.
 */
@file:JvmName("UnqualifiedSupplierDetailDtoKt")

package com.cyratix.fishing.bean.result.wo

/**
 * 反馈中
 */
fun UnqualifiedSupplierDetailInfo.isCoupleBackStep(): Boolean {
    return SupplierStatus.FEEDBACK.status == this.handle_status
}


/**
 * 验证中
 */
fun UnqualifiedSupplierDetailInfo.isVerifyStep(): Boolean {
    return SupplierStatus.VERIFICATION.status == this.handle_status
}


/**
 * 已关闭
 */
fun UnqualifiedSupplierDetailInfo.isCloseStep(): Boolean {
    return SupplierStatus.CLOSE.status == this.handle_status
}

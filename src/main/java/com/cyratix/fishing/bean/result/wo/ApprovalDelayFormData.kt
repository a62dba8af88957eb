/*
 * Holds a set of form fields, each nullable, in a Serializable data class that Java serialization
 * can write and read whole.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * Day counts mix types: extendCount and extendedDays are Int?, while extensionDays is String?.
 */
data class ApprovalDelayFormData(
    val applicationDescription:String?,
    val applyFiles:String?,
    val code:String?,
    val creationTime: String?,
    val deadlineTime: String?,
    val dispatchFlowType: String?,
    val extendCount: Int?,
    val extendedDays: Int?,
    val extensionApplicationId:String?,
    val extensionDays: String?,
    val flowType: String?,
    val line: String?,
    val procName: String?,
    val delay_time: String?,
    val apply_reason: String?,
    val attachment: String?,
) : Serializable

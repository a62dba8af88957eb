/*
 * Holds one work-preview entry: line name, planned execution date, work content and plan name, all
 * nullable.
 */
package com.cyratix.fishing.bean.result.wopreview

import java.io.Serializable

data class EulerWorkPreviewDetailVO(
    val lineName: String?,
    val planExecutionDate: String?,
    val workContent: String?,
    val workPlanName: String?
): Serializable

/*
 * Groups a nullable list of preview details under one nullable year-month value.
 */
package com.cyratix.fishing.bean.result.wopreview

import java.io.Serializable

data class WOPreviewInfo(
    val eulerWorkPreviewDetailVOList: List<EulerWorkPreviewDetailVO>?,
    val yearMonth: String?,
) : Serializable

/*
 * Pairs a line code with its line name; neither may be null.
 */
package com.cyratix.fishing.bean.result.wopreview

import java.io.Serializable

data class LineInfo(
    val lineCode: String,
    val lineName: String,
): Serializable

/*
 * Groups a list of visit records under one mothDay value.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

data class GridVisitInfo(
    val mothDay: String,
    val visitCustomers: List<GridVisitChild>
):Serializable

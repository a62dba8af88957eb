package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

/**
 * Fields use snake_case names.
 */
data class GridFloor(
    val building_id: String,
    val building_name: String,
    val floor: Int
) : Serializable

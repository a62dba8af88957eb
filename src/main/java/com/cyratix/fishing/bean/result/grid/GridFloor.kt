package com.cyratix.fishing.bean.result.grid

/**
 * Not Serializable, unlike the beans beside it; fields use snake_case names.
 */
data class GridFloor(
    val building_id: String,
    val building_name: String,
    val floor: Int
)

/*
 * Page of ArrearsHouseInfo rows with paging values and MaxHouseFloor.
 */
package com.cyratix.fishing.bean.result.grid

class ArrearsHousePage(
    val page: Int,
    val pageSize: Int,
    val MaxHouseFloor: Int,
    val rows: MutableList<ArrearsHouseInfo>
)

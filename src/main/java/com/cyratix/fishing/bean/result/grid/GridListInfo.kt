/*
 * Pairs a paged list of GridItem rows with a list of GridFloor entries.
 */
package com.cyratix.fishing.bean.result.grid

import com.cyratix.fishing.bean.result.base.ResultPage
import java.io.Serializable

data class GridListInfo(
    val pageList: ResultPage<GridItem>,
    val floor: List<GridFloor>
):Serializable

/*
 * One house with its owner list; house is non-nullable, owners may be null.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

data class GridDetailInfo(
    val house: GridHouse,
    val owners: List<GridOwner>?
) : Serializable

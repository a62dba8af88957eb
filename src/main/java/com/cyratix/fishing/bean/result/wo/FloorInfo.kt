/*
 * Holds one building's name, code and id, all of them non-null.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class FloorInfo(
    val buildingName: String,//楼宇名称
    val buildingCode: String,
    val id: String//楼宇id
) : Serializable

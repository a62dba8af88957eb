/*
 * A serializable flat record of nine fields, each with a default, so it can be built with no
 * arguments.
 */
package com.cyratix.fishing.bean.result.user

import java.io.Serializable

/**
 * Defaults are empty strings and false, and the declared types are non-null.
 */
data class GridBasicInfosItem(

    val divideId: String = "",
    val gridName: String = "",
    val gridType: String = "",
    val divideName: String = "",
    val id: String = "",
    val chooseFlag: Boolean = false,
    val projectName: String = "",
    val projectId: String = "",
    val gridCode: String = ""

) : Serializable

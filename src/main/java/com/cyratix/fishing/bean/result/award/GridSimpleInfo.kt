/*
 * Holds a grid's id, name and divide id.
 */
package com.cyratix.fishing.bean.result.award

import java.io.Serializable

/**
 * All three fields are non-null, unlike the nullable fields elsewhere.
 */
data class GridSimpleInfo(
    val divideId: String,
    val gridId: String,
    val gridName: String,
) : Serializable

/*
 * Serializable tag record tied to a house by houseId; id is the only non-null field, while
 * labelKey and rowVersion are untyped.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

data class GridTagInfo(
    val createdBy: String?,
    val creationDate: String?,
    val houseId: String?,
    val id: String,
    val isDeleted: Int?,
    val labelKey: Any?,
    val labelName: String?,
    val rowVersion: Any?,
    val timeStamp: String?,
    val updatedBy: String?,
    val updationDate: String?
):Serializable

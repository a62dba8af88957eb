/*
 * Serializable pair of ids in which sourceId defaults to an empty string.
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

class TransWOHouseChoose(
    val buildingId: String,
    val sourceId: String = ""
) : Serializable

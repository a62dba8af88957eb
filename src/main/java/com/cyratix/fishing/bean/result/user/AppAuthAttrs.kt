/*
 * Immutable, serializable pair of an optional integer and a required string.
 */
package com.cyratix.fishing.bean.result.user

import java.io.Serializable

data class AppAuthAttrs(
    val writeSector: Int?,
    val openDoorType: String
) : Serializable

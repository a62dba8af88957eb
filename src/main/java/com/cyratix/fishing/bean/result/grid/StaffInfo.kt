/*
 * Immutable, serializable record of a staff account and its position.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

/**
 * Every field is a non-null String.
 */
data class StaffInfo(
    val fullname: String,
    val name: String,
    val account: String,
    val userId: String,
    val id: String,
    val posName: String,
    val posId: String,
    val posCode: String
) : Serializable

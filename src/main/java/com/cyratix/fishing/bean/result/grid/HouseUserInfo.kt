/*
 * Immutable, serializable record of one member of a household.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

/**
 * Every field is nullable, so callers must handle a missing age, phone numbers, names or relation.
 */
data class HouseUserInfo(
    val age: Int?,
    val cellphone: String?,
    val cellphone2: String?,
    val cellphone3: String?,
    val genderName: String?,
    val ownerName: String?,
    val ownerPrimaryId: String?,
    val relation: String?,
    val relationName: String?
) : Serializable

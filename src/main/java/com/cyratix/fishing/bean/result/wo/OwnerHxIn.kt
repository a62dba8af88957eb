/*
 * Holds identity, credential and contact details for up to two people, all as nullable strings
 * with no validation or conversion.
 */
package com.cyratix.fishing.bean.result.wo

/**
 * The first eleven parameters have no defaults, so callers must pass them, though null is
 * accepted; the second eleven default to null, so a one-person record can leave them out.
 */
class OwnerHxIn(
    val name: String?,
    val gender: String?,
    val credentialsNo: String?,
    val credentialsType: String?,
    val birthdate: String?,
    val nationality: String?,
    val homeTown: String?,
    val householdLocation: String?,
    val cellphone: String?,
    val clientType: String?,
    val country: String?,

    val name2:String? = null,
    val gender2:String? = null,
    val credentialsNo2:String? = null,
    val credentialsType2:String? = null,
    val birthdate2:String? = null,
    val nationality2:String? = null,
    val homeTown2:String? = null,
    val householdLocation2:String? = null,
    val cellphone2:String? = null,
    val clientType2:String? = null,
    val country2:String? = null,
)

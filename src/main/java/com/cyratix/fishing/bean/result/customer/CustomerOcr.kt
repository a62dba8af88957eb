/*
 * Holds identity-document fields as nullable Strings, so any field may be absent; Serializable
 * lets the whole record go through Java object serialization.
 */
package com.cyratix.fishing.bean.result.customer

import java.io.Serializable

data class CustomerOcr (val ocrId: String?,
                        val credentialsType :String?,
                        val credentialsNo :String?,
                        val birthdate :String?,
                        val nationality :String?,
                        val country :String?,
                        val homeTown :String?,
                        val householdLocation :String?,
                        val gender :String?,
                        val name :String?
) : Serializable

/*
 * Serializable record with three cellphone fields, a name, a keyName and an optional list of
 * ComplaintProperty trees, and every field may be null.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class ComplaintInfo(
    val cellphone: String?,
    val cellphone2: String?,
    val cellphone3: String?,
    val name: String?,
    val keyName: String?,
    val keyList: List<ComplaintProperty>?,
) :Serializable

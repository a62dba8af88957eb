/*
 * Serializable entry with a required id, while code, groupType and name may be null.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class PgResponsibleInfo(
        val code: String?,
        val groupType: String?,
        val id: String,//属主
        val name: String?
) : Serializable

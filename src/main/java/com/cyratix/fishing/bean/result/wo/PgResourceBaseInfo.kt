/*
 * Serializable resource entry whose typeKey is required, while id, name and children may be null.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class PgResourceBaseInfo(
        val children: List<PgResourceBaseInfoChildren>?,
        val id: String?,
        val name: String?,
        val typeKey: String
) : Serializable

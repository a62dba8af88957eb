/*
 * Serializable entry pairing an id with a jobMarketName, both of which may be null.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class PgResponsWorkPlaceInfo(
        val id: String?,//工作地
        val jobMarketName: String?//name
) : Serializable

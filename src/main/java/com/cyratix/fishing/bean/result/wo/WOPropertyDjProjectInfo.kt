/*
 * Serializable pair of a check name and an id, both nullable.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class WOPropertyDjProjectInfo(
    val checkName: String?,
    val id: String?
) : Serializable

/*
 * Describes one complaint-type node whose nullable children list nests further nodes into a tree.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class ComplainType(
    val id: String?,
    val categoryId: String?,
    val dataName: String?,
    val dataKey: String?,
    val children: List<ComplainType>?
) : Serializable

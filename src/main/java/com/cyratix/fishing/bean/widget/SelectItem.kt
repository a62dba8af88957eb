/*
 * Immutable pick-list entry pairing a display name with a value, plus an optional key and
 * ComplainType list.
 */
package com.cyratix.fishing.bean.widget

import com.cyratix.fishing.bean.result.wo.ComplainType

data class SelectItem(
        val name: String,
        val value: String,
        val key: String? = null,
        val cpt: List<ComplainType>? = null
)

/*
 * Holds one evaluation item's current value, kept as a string, with its grid.
 */
package com.cyratix.fishing.bean.result.award

data class EvalResult(
    val currentVal: String?,
    val gridId: String?,
    val itemCode: String?,
    val itemName: String?
)

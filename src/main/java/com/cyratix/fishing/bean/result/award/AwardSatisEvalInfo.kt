/*
 * Serializable data class for one evaluation record, where year and quarter are non-null Ints and
 * every other field may be null.
 */
package com.cyratix.fishing.bean.result.award

import java.io.Serializable

data class AwardSatisEvalInfo(
    val evalResults: List<EvalResult>?,
    val evalWkId: String?,
    val gridId: String?,
    val quarter: Int,
    val year: Int
) : Serializable

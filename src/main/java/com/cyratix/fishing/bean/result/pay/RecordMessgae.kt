package com.cyratix.fishing.bean.result.pay

/**
 * Unlike the other pay beans, this is not Serializable; all fields nullable.
 */
data class RecordMessgae(
    val InstNo: Any?,
    val IsPeak: Boolean?,
    val PreReading: Any?,
    val Reading: Any?,
    val Total: Any?
)

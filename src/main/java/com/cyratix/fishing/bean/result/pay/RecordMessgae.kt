package com.cyratix.fishing.bean.result.pay

import java.io.Serializable

/**
 * All fields are nullable.
 */
data class RecordMessgae(
    val InstNo: Any?,
    val IsPeak: Boolean?,
    val PreReading: Any?,
    val Reading: Any?,
    val Total: Any?
) : Serializable

/*
 * Serializable pair of a required project id and an optional project name.
 */
package com.cyratix.fishing.bean.result.pay

import java.io.Serializable

data class PayTempProjectInfo(
    val ProjectId: String,
    val ProjectName: String?
) : Serializable

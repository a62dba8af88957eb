/*
 * Serializable summary in which evalType is required and endDate is nullable; every other property
 * defaults to zero or an empty string when omitted.
 */
package com.cyratix.fishing.bean.result.evaluate

import java.io.Serializable

class EvaluateInfo(val evalType: String, val submitAmount: Int = 0,
                   val evalName: String = "", val endDate: String?,
                   val mean: Double = 0.0, val id: String = "", val state: Int = 0, val startDate: String = "", val pubAmount: Int = 0) : Serializable{
}

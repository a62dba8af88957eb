/*
 * Serializable record of nullable fields; evalStar here is a Float, not an Int.
 */
package com.cyratix.fishing.bean.result.evaluate

import java.io.Serializable

data class EvaluateItemInfo(val buildingName: String?, val createDate: String?, val evalStar: Float?, val evaluateAdvice: String?, val houseNo: String?) :
    Serializable

/*
 * Serializable detail record whose properties are all nullable; evalStarDetailList nests
 * EvalStarDetail entries, mean is a Double and the amounts are Ints.
 */
package com.cyratix.fishing.bean.result.evaluate

import java.io.Serializable

data class EvaluateDetailInfo(val evalStarDetailList:List<EvalStarDetail>?, val id:String?, val itemCode:String?, val itemCodeName:String?, val mean:Double?, val orgId:String?,
                                val planId:String?, val pubAmount:Int?, val state:Int?, val submitAmount:Int?, val versionId:String?) : Serializable

/*
 * Pairs a nullable evalStar value with a nullable num, both Int.
 */
package com.cyratix.fishing.bean.result.evaluate

data class EvalStarDetail(val evalStar: Int?, val num: Int?)

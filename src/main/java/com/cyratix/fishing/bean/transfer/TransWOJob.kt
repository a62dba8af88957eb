/*
 * Serializable bundle of two ids and a WOJobInfo, which must itself be Serializable or writing
 * this object fails.
 */
package com.cyratix.fishing.bean.transfer

import com.cyratix.fishing.bean.result.wo.WOJobInfo

import java.io.Serializable

class TransWOJob(
    val pageId: String,
    val divideId: String,
    val info: WOJobInfo
) : Serializable

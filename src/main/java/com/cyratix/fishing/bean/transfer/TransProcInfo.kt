/*
 * Open for subclassing; the three ids are required, oid and taskNode default to empty, and
 * editAble defaults to false.
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

open class TransProcInfo(
    val procKey: String,
    val procInstId: String,
    val taskId: String,
    val oid: String = "",
    val taskNode: String = "",
    val editAble: Boolean = false,
) : Serializable

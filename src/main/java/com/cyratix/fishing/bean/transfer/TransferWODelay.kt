/*
 * Serializable bundle of four required strings; only divideId defaults to empty.
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

class TransferWODelay(
    val type: String,
    val id: String,
    val instId: String,
    val taskId: String,
    val divideId: String = ""
) : Serializable

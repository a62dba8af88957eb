/*
 * Carries the same close values as ReqOrderClose under different field names.
 */
package com.cyratix.fishing.bean.request.wo

class ReqOrderClose2(
    val ID_: String,
    val instId: String,
    val taskId: String,
    val endReason: String,
    val applyFiles: String = "[]"
)

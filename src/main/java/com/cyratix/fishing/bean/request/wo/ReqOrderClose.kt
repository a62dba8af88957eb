/*
 * Holds order-close values and can copy them into ReqOrderClose2.
 */
package com.cyratix.fishing.bean.request.wo

class ReqOrderClose(
    val id: String,
    val procInstId: String,
    val applyTaskId: String,
    val applicationDescription: String,
    val applyFiles: String = "[]"
) {
    /**
     * Copies by position, so id becomes ID_ and applicationDescription becomes endReason.
     */
    fun toType2(): ReqOrderClose2 {
        return ReqOrderClose2(
            id,
            procInstId,
            applyTaskId,
            applicationDescription,
            applyFiles
        )
    }
}

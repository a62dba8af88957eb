/*
 * Holds approval values for ID_ and taskId, with F_AFT_PIC defaulting to "[]".
 */
package com.cyratix.fishing.bean.request.wo

class ReqPgApprove(
    val ID_: String,
    val F_PROC_CONTENT: String,
    val joint_processor: String,
    val taskId: String,
    val F_AFT_PIC: String = "[]"
)

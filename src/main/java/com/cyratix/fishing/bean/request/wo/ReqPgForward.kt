/*
 * Holds forward values and copies them into ReqWOForwardComplain.
 */
package com.cyratix.fishing.bean.request.wo

class ReqPgForward(
    val ID_: String,
    val taskId: String,
    val userId: String,
    val userName: String,
    val opinion: String
) {
    /**
     * Copies by position, so ID_ maps to id and the other fields keep their names.
     */
    fun toComplain(): ReqWOForwardComplain = ReqWOForwardComplain(
        ID_, taskId, userId, userName, opinion
    )
}

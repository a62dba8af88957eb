/*
 * Receives ReqPgForward's values through toComplain, with ID_ renamed to id.
 */
package com.cyratix.fishing.bean.request.wo

class ReqWOForwardComplain(
    val id: String,
    val taskId: String,
    val userId: String,
    val userName: String,
    val opinion: String
)

/*
 * Holds a check result, content and score, with the return reason defaulting to an empty string.
 */
package com.cyratix.fishing.bean.request.wo

class ReqPgCheck(
    val ID_: String,
    val taskId: String,
    val F_CHECK_RESULT: String,
    val F_CHECK_CONTENT: String,
    val F_SCORE: String,
    val F_RETURN_REASON: String = ""
)

/*
 * Holds an id, an attachment string and a list of ReqQCCheckItem results.
 */
package com.cyratix.fishing.bean.request.wo

class ReqQCCheck(
    val id: String,
    val attachment: String,
    val checkWorkOrderItemList: List<ReqQCCheckItem>
)

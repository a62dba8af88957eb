/*
 * Requires paging and a user id, while the filters default to null and showTotal to true.
 */
package com.cyratix.fishing.bean.request.wo

class ReqRegularList(
    val page: Int,
    val pageSize: Int,
    val userId: String,
    val F_TX_CODE: String? = null,
    val F_STATUS: String? = null,
    val searchValue: String? = null,
    val resourceId: String? = null,
    val showTotal: Boolean = true
)

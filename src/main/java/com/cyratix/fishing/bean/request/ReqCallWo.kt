/*
 * Paged request, 10 rows per page by default, with a house code and state type.
 */
package com.cyratix.fishing.bean.request

class ReqCallWo(
    val page: Int = 1,
    val pageSize: Int = 10,
    val hosueCode: String = "",
    val stateType: String = "0",
)

/*
 * All fields, paging included, are nullable strings that default to null.
 */
package com.cyratix.fishing.bean.request.wo

class RePgWorkPlace(
    val projectId: String? = null,
    val jobMarketName: String? = null,
    val pageNo: String? = null,
    val pageSize: String? = null
)

/*
 * Sort order for one property, DESC unless ASC is passed.
 */
package com.cyratix.fishing.bean.request.page

class ReqPageSort(
    val property: String,
    val direction: String = "DESC"
) {
    companion object {
        const val ASC = "ASC"
        const val DESC = "DESC"
    }
}

/*
 * Request that names one village and a list of house ids to notify.
 */
package com.cyratix.fishing.bean.request

data class ReqSmsNotify(
    val VillageMdmId: String,
    val HouseId: List<String>
)

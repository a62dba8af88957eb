/*
 * Request body that holds only the village id VillageMdmId.
 */
package com.cyratix.fishing.bean.request

data class ReqTempProject(
    val VillageMdmId: String
)

/*
 * Identifies a house by VillageMdmId and HouseId for the pay project query.
 */
package com.cyratix.fishing.bean.request

class ReqPayProject(
        VillageMdmId:String,
        HouseId:String
) {
    val VillageMdmId = VillageMdmId
    val HouseId = HouseId
}

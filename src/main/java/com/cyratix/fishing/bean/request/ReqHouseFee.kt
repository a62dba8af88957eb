/*
 * Asks for the fees of one house, keyed by VillageMdmId and HouseId.
 */
package com.cyratix.fishing.bean.request

class ReqHouseFee(
        VillageMdmId:String,
        HouseId:String
) {
    val VillageMdmId = VillageMdmId
    val HouseId = HouseId
}

/*
 * Identifies a house by VillageMdmId and HouseId for the prepay query.
 */
package com.cyratix.fishing.bean.request

class ReqPrepay(
        VillageMdmId:String,
        HouseId:String
) {
    val VillageMdmId = VillageMdmId
    val HouseId = HouseId
}

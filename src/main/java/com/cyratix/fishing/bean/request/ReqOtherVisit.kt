/*
 * Records a visit description for a house in an org; serviceType is "6" unless the caller passes
 * another.
 */
package com.cyratix.fishing.bean.request

class ReqOtherVisit(
        orgId:String,
        houseId: String,
        visitDescription: String,
        serviceType: String = "6"
) {
    val orgId = orgId
    val houseId = houseId
    val visitDescription = visitDescription
    val serviceType = serviceType
}

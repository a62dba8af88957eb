/*
 * Carries a new tag label to attach to one house.
 */
package com.cyratix.fishing.bean.request

class ReqGridTagAdd(
        houseId: String,
        labelName: String
) {
    val houseId = houseId
    val labelName = labelName
}

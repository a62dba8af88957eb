/*
 * Names the one house whose user list is being requested.
 */
package com.cyratix.fishing.bean.request

class ReqHouseUser(houseId:String) {
    val houseId = houseId
}

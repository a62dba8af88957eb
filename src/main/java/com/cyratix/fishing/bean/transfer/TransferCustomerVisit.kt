/*
 * Serializable record of six required strings: an id and a name each for project, building and
 * house.
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

class TransferCustomerVisit(
    val projectId: String,
    val projectName: String,
    val buildingId: String,
    val buildingName: String,
    val houseId: String,
    val houseName: String
) : Serializable

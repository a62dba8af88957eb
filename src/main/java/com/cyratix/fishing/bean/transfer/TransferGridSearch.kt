/*
 * Serializable set of three ids and two flags; every field has a default, so it can be constructed
 * with no arguments.
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

class TransferGridSearch(
    val orgId: String = "",
    val gridId: String = "",
    val buildingId: String = "",
    val isManager: Boolean = false,
    val isOut: Boolean = false
) : Serializable

/*
 * Carries a nullable name, optional org and building ids, a manager flag and a grid id that
 * defaults to empty.
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

class TransGridSecond(
    val name: String?,
    val orgId: String? = null,
    val buildingId: String? = null,
    val isManager: Boolean,
    val gridId: String = "",
) : Serializable

/*
 * Holds ArrearsMoney and RemainValue as nullable Doubles, so either may be absent.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

data class HouseFeeInfo(
    val ArrearsMoney: Double?,
    val RemainValue: Double?
):Serializable

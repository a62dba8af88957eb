/*
 * Form values, each with a default, so the class can be built with no arguments.
 */
package com.cyratix.fishing.bean.result.wo

class ApproveFormEssential(
    val category: String = "",
    val code: String = "",
    val reasonDesc: String = "",
    val photos: String = "",
    val extensionDay: String = "0",
    val isHave: Boolean = true,
    val ownerHxIn: OwnerHxIn? = null,
    val meterTable: MeterTable? = null,
)

package com.cyratix.fishing.bean.result.wo

/**
 * zyxcgd is nullable, so readers must handle a response without it.
 */
data class WOPropertyOPDetailData(
    val zyxcgd: WOPropertyOPDetailDataInfo?
)

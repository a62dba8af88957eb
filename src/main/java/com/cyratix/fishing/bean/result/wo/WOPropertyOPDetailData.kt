/*
 * Serializable wrapper whose one nullable field zyxcgd holds the detail info.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class WOPropertyOPDetailData(
    val zyxcgd: WOPropertyOPDetailDataInfo?
) : Serializable

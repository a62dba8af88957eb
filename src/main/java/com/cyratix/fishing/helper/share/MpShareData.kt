/*
 * Mini-program share payload read by RxWechat.shareMP; appId defaults to TPConfig.WX_MP_FEE.
 */
package com.cyratix.fishing.helper.share

import android.graphics.Bitmap

class MpShareData(
    val path: String = "",
    val title: String,
    val description: String = "",
    val webUrl: String? = null,
    var type: Int = 0,
    val thumb: Bitmap? = null,
    val appId: String = TPConfig.WX_MP_FEE
)

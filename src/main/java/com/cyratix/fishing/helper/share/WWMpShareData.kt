package com.cyratix.fishing.helper.share

import android.graphics.Bitmap

/**
 * @Description: 微信小程序分享
 */

class WWMpShareData(
    val path: String = "",
    val title: String,
    val description: String = "",
    val thumb: Bitmap? = null,
    val mpId: String = "YOUR_MP_ID",
    val schemaId: String = "YOUR_SCHEMA_ID",
    val agentId: String = "YOUR_AGENT_ID"
)

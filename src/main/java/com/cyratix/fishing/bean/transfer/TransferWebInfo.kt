/*
 * Serializable bundle around a required url; title may be null, and otherParam is a var, so it can
 * change after construction.
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

class TransferWebInfo(
    val url: String,
    val title: String? = null,
    val zoom: Boolean = false,
    var otherParam: String = "",
    val receiveTitle: Boolean = true
) : Serializable

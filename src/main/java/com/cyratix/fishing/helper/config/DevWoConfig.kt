/*
 * Returns true only when the key is in a fixed one-entry list and HostConfig.mIsProduct is true.
 */
package com.cyratix.fishing.helper.config

import com.cyratix.fishing.helper.network.HostConfig

object DevWoConfig {

    private val ING_WO = arrayOf("wo_property_cy")

    fun isDevIng(key: String): Boolean {
        return ING_WO.contains(key) && HostConfig.mIsProduct
    }
}

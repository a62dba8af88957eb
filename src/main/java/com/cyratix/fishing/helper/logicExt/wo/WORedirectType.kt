/*
 * Describes where a work-order redirect lands: the fragment class to open and a type flag, with
 * url and appId used only by web or mini-program targets and defaulting to empty and null.
 */
package com.cyratix.fishing.helper.logicExt.wo

import androidx.fragment.app.Fragment

class WORedirectType(
    //目标fragment
    val clazz: Class<out Fragment>,
    //目标类型
    val type: Int = TYPE_ORIGIN,
    //url地址
    val url: String = "",
    //小程序id
    val appId: Any? = null
) {
    companion object {
        //原生fragment
        const val TYPE_ORIGIN = 0

        //网页
        const val TYPE_WEB = 1

        //小程序
        const val TYPE_APPLETS = 2
    }

    fun isOrigin() = type == TYPE_ORIGIN
    fun isWeb() = type == TYPE_WEB
    fun isApplets() = type == TYPE_APPLETS
}

/*
 * Holds one menu entry, classifies it by its moduleType string and converts it into an AppRouter
 * for navigation.
 */
package com.cyratix.fishing.bean.biz.menu

import com.cyratix.fishing.bean.result.award.AppRouter

data class AppletInfo(
    val name: String,
    val moduleType: String,
    val moduleCode: String,
    val imgPath: String? = null,
    val innerLinkPath: String? = null,
    val outLinkPath: String? = null,
    val imgRes: Int = 0,
    val moduleParam: Any? = null
) {

    /**
     * Exact string matches, so at most one flag is ever true.
     */
    val isH5: Boolean get() = moduleType == "h5_type"

    val isOrigin: Boolean get() = moduleType == "original_type"

    val isFlutter: Boolean get() = moduleType == "flutter_type"

    val isUni: Boolean get() = moduleType == "applets_type"

    /**
     * Image fields and moduleParam are dropped, and params is always null.
     */
    fun toRouter(): AppRouter {
        return AppRouter(name, moduleType, innerLinkPath, outLinkPath, null)
    }
}

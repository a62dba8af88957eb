/*
 * Serializable route target with link paths and params, where moduleType picks its kind through
 * three boolean checks.
 */
package com.cyratix.fishing.bean.result.award

import java.io.Serializable

class AppRouter(
    val moduleName: String?,
    val moduleType: String,
    val innerLinkPath: String?,
    val outLinkPath: String?,
    val params: AppRouterParams?
): Serializable{
    /**
     * Each check is an exact, case-sensitive match, so any other moduleType makes all three return
     * false.
     */
    fun isUni(): Boolean {
        return moduleType == "applets_type"
    }
    fun isH5(): Boolean {
        return moduleType == "h5_type"
    }
    fun isOrigin(): Boolean {
        return moduleType == "original_type"
    }
}

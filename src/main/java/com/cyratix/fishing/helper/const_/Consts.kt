/*
 * Shared string constants for channel, scheme and menu names, build flavor names, account role
 * codes, app package names and a file provider authority. Each is compared as an exact string, so
 * spelling and case matter.
 */
package com.cyratix.fishing.helper.const_

object Consts {

    const val APP_CHANNEL = "oula"
    const val APP_SCHEME = "EYSmart"
    const val APP_MENU_ALL = "oula"
    /**
     * Has the same value as MenuCode.MAIN_JX.
     */
    const val APP_MENU_GJX = "oulagjx"
    const val All = "all"

    const val UNIT_W = "万"

    const val PRODUCT_FLAVOR = "product"
    const val PRODUCT_FLAVOR2 = "prdcert"
    const val UAT_FLAVOR = "uat"
    const val DEV_FLAVOR = "dev"

    const val IFM = "ifm"
    const val SUNSHINE = "sunshine"

    const val DEFAULT = "default"

    //用户账号身份
    const val GRID_HOUSEKEEPER = "grid_housekeeper"
    const val PROJECT_MANAGER = "xmjl"

    const val PACKAGE_WECHAT = "com.tencent.mm"
    const val PACKAGE_WW = "com.tencent.wework"
    const val FILE_PROVIDER = "com.cyratix.SuperProperty.provider"



}

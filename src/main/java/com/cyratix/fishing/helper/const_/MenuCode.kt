/*
 * Fixed menu and tab code strings matched exactly; MAIN_JX has the same value as
 * Consts.APP_MENU_GJX.
 */
package com.cyratix.fishing.helper.const_

object MenuCode {

    const val MAIN_HOME = "oulasy"
    const val MAIN_PERFORM = "oulayj"
    const val MAIN_GRID = "oulawg"
    const val MAIN_MY = "oulawd"

    const val MAIN_FGD = "oulakfgd"
    const val MAIN_GDLB = "oulagdlb"
    const val MAIN_JX = "oulagjx"

    const val MAIN_WYGD = "oulawygd"

    /**
     * The tab codes do not carry the prefix shared by the MAIN_ codes above.
     */
    const val WYGDTAB = "wygdtab"
    const val ZSGDTAB = "zsgdtab"
    const val XMGDTAB = "xmgdtab"
    const val FWPJTAB = "fwpjtab"
    const val SPRWTAB = "sprwtab"
    const val SYTAB = "sytab"
    const val YGWXTAB = "ygwxtab"
    const val SSDDTAB = "ssddtab"

}

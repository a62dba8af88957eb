/*
 * Holds attachment limits; ATTACH_NUM_MAX is derived from ATTACH_NUM, so it evaluates to 4 + 5 =
 * 9.
 */
package com.cyratix.fishing.helper.const_

object CommonConst {

    const val ATTACH_NUM = 4
    const val ATTACH_DEF = "[]"

    const val ATTACH_NUM_MAX = ATTACH_NUM + 5

    const val ATTACH_ITEM_MAX = 3
    const val ATTACH_LINE_MAX = 4
    const val ATTACH_FIVE_MAX = 6

}

/*
 * Home card style codes run 0 to 2, while the level codes run 1 to 3.
 */
package com.cyratix.fishing.helper.const_

object TypeConsts {

    //首页卡片样式分类
    const val TYPE_RADIUS_CARD1 = 0
    const val TYPE_RADIUS_CARD2 = 1
    const val TYPE_RADIUS_CARD3 = 2

    //首页层级分类
    const val TYPE_TXT_LABEL1 = 1
    const val TYPE_TXT_LABEL2 = 2
    const val TYPE_TXT_LABEL3 = 3

}

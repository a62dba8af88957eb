package com.cyratix.fishing.helper.const_

object ArrearsType {

    /**
     * Integer codes; keep ALL distinct from YES and NO.
     */
    const val ALL = 0
    const val YES = 1//欠费 yes
    const val NO = 2//未欠费 no

}

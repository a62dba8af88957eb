package com.cyratix.fishing.helper.const_

object OverTimeConsts {

    //加班 1.需要 0.否
    const val STATE_YES = "1"
    /**
     * These are string flags, not booleans, so compare against these constants.
     */
    const val STATE_NO = "0"
}

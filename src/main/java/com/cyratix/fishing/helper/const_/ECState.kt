/*
 * Sealed state type whose subclasses each carry a code and display name; null or any unlisted code
 * yields Other (-1).
 */
package com.cyratix.fishing.helper.const_

sealed class ECState(val state: Int, val name: String) {
    class Normal : ECState(0, "正常")
    class Abnormal : ECState(1, "异常")
    class Other : ECState(-1, "未知")

    companion object {
        fun getStateBody(state: Int?): ECState {
            return when (state) {
                0 -> Normal()
                1 -> Abnormal()
                else -> Other()
            }
        }
    }
}

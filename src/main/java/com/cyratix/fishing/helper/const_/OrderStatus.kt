/*
 * Sealed order status keyed by the strings "1" to "4", each with a display name; any other string
 * maps to Other. getTypeStatus makes a new instance per call, so compare results with is rather
 * than ==.
 */
package com.cyratix.fishing.helper.const_

sealed class OrderStatus(val value: String, val name: String) {
    class New : OrderStatus("1", "新生成")
    class Handle : OrderStatus("2", "待处理")
    class Apply : OrderStatus("3", "待验收")
    class Close : OrderStatus("4", "已关闭")
    class Other : OrderStatus("", "未知")

    companion object {
        fun getTypeStatus(value: String): OrderStatus {
            return when (value) {
                "1" -> New()
                "2" -> Handle()
                "3" -> Apply()
                "4" -> Close()
                else -> Other()
            }
        }
    }
}

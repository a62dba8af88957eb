/*
 * Holds a display name, an Int icon value and a string key.
 */
package com.cyratix.fishing.bean.biz.menu

class IconBean(
    val name: String,
    val icon: Int,
    val key: String
)

/*
 * Key–name pair holding a nullable identifier and its display name.
 */
package com.cyratix.fishing.bean.result.wo

class ReturnResult (
    val key: String?,
    val name: String?,
)

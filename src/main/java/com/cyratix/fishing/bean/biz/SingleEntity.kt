/*
 * Wraps one optional value of type T, and entity is null when omitted.
 */
package com.cyratix.fishing.bean.biz

class SingleEntity<T>(
    val entity: T? = null
)

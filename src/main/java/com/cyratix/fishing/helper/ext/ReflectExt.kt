/*
 * Reads or writes a member of the receiver's runtime class by name using Kotlin reflection, taking
 * the first match. An unknown name yields null or does nothing, and a read-only property is left
 * unset.
 */
package com.cyratix.fishing.helper.ext

import kotlin.reflect.KMutableProperty

/**
 * 通过字段名获取字段值
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.getFiledValue(fieldName: String): T? {
    return this::class.members.firstOrNull { it.name == fieldName }
        ?.call(this) as T?
}

/**
 * 通过字段名设置字段值
 */
fun Any.setFiledValue(fieldName: String, value: Any?) {
    this::class.members.firstOrNull { it.name == fieldName }?.let {
        if (it is KMutableProperty<*>) {
            it.setter.call(this, value)
        }
    }
}

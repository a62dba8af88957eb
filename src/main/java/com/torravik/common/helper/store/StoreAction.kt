/*
 * Contract for a key-value store: one set overload per value type, a typed getter per type that
 * answers defaultValue for a missing key, plus contain, remove and removeAll.
 */
package com.torravik.common.helper.store

/**
 * @description：键值存储动作
 */
interface StoreAction {

    /**
     * Nullable value; what null stores is up to the implementation.
     */
    fun set(key: String, value: String?)

    fun set(key: String, value: Boolean)

    fun set(key: String, value: Int)

    fun set(key: String, value: Long)

    fun set(key: String, value: Float)

    fun set(key: String, value: Double)

    fun set(key: String, value: Set<String>?)

    /**
     * 不存在时返回 defaultValue
     */
    fun getString(key: String, defaultValue: String? = null): String?

    fun getBool(key: String, defaultValue: Boolean = false): Boolean

    fun getInt(key: String, defaultValue: Int = 0): Int

    fun getLong(key: String, defaultValue: Long = 0L): Long

    fun getFloat(key: String, defaultValue: Float = 0f): Float

    fun getDouble(key: String, defaultValue: Double = 0.0): Double

    /**
     * getString and getSet default to null; the number and Boolean getters default to zero or
     * false.
     */
    fun getSet(key: String, defaultValue: Set<String>? = null): Set<String>?

    fun contain(key: String): Boolean

    fun remove(key: String)

    /**
     * 清空全部
     */
    fun removeAll()
}

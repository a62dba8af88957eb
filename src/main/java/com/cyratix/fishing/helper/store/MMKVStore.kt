/*
 * Adapts an MMKV instance to the StoreAction interface so callers can read and write typed values
 * without depending on MMKV directly. Each overload forwards to the matching MMKV encode or getter
 * call, and reads return the caller's default when the key has no value. The instance is supplied
 * from outside, so whether data is shared between processes depends on how it was opened.
 */
package com.cyratix.fishing.helper.store

import com.tencent.mmkv.MMKV
import com.torravik.common.helper.store.StoreAction

/**
 * @Description: MMKV 存储
 */

class MMKVStore(
    private val mMkv: MMKV,
) : StoreAction {

    override fun set(key: String, value: String?) {
        mMkv.encode(key,value)
    }

    override fun set(key: String, value: Boolean) {
        mMkv.encode(key,value)
    }

    override fun set(key: String, value: Int) {
        mMkv.encode(key,value)
    }

    override fun set(key: String, value: Long) {
        mMkv.encode(key,value)
    }

    override fun set(key: String, value: Float) {
        mMkv.encode(key,value)
    }

    override fun set(key: String, value: Double) {
        mMkv.encode(key,value)
    }

    override fun set(key: String, value: Set<String>?) {
        mMkv.encode(key,value)
    }

    override fun getString(key: String, defaultValue: String?): String? =
        mMkv.getString(key,defaultValue)

    override fun getBool(key: String, defaultValue: Boolean): Boolean =
        mMkv.getBoolean(key,defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int =
        mMkv.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long =
        mMkv.getLong(key,defaultValue)

    override fun getFloat(key: String, defaultValue: Float): Float =
        mMkv.getFloat(key,defaultValue)

    /**
     * Doubles and string sets use MMKV's decode methods, which take the same key and default
     * arguments as the get-style calls above.
     */
    override fun getDouble(key: String, defaultValue: Double): Double =
        mMkv.decodeDouble(key,defaultValue)

    override fun getSet(key: String, defaultValue: Set<String>?): Set<String>? =
        mMkv.decodeStringSet(key,defaultValue)

    override fun contain(key: String): Boolean =
        mMkv.containsKey(key)

    override fun remove(key: String) {
        mMkv.removeValueForKey(key)
    }

    /**
     * Clears every key in the wrapped MMKV file, not only the keys written through this wrapper.
     */
    override fun removeAll() {
        mMkv.clearAll()
    }
}

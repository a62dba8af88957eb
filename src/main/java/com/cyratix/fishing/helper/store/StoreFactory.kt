/*
 * Hands out MMKVStore wrappers over MMKV instances and caches each one so repeated requests reuse
 * a single object. init must run before any store is requested, because every accessor opens an
 * MMKV instance. The two default stores are created lazily under a lock on this object, while
 * named stores are kept in a concurrent map keyed by name and process mode.
 */
package com.cyratix.fishing.helper.store

import android.content.Context
import com.tencent.mmkv.MMKV
import com.torravik.common.helper.store.StoreAction
import java.util.concurrent.ConcurrentHashMap

/**
 * @Description: 存储工厂
 */
object StoreFactory {

    @Volatile
    private var defStoreValue: StoreAction? = null

    @Volatile
    private var defMultiStore: StoreAction? = null

    private val mStoreMap: ConcurrentHashMap<String, StoreAction> by lazy {
        ConcurrentHashMap()
    }


    fun init(context: Context) {
        MMKV.initialize(context)
    }
    /**
     * 默认去掉多进程的默认存储
     */
    val defStore: StoreAction
        get() {
        return defStoreValue?:
        synchronized(this){
            MMKV.defaultMMKV().let { MMKVStore(it) }.also {
                defStoreValue = it
            }
        }
    }
    /**
     * 多进程共享的默认存储
     */
    val defMultiProcess: StoreAction
        get() {
        return defMultiStore?:
        synchronized(this){
            MMKV.mmkvWithID("InterProcessKv",MMKV.MULTI_PROCESS_MODE).let { MMKVStore(it) }.also {
                defMultiStore = it
            }
        }
    }
    /**
     * 创建一个存储器
     * @param name
     * @param multiProcess 多进程存储
     */
    fun getNamedStore(name:String,multiProcess: Boolean=false): StoreAction {
        // For example, name "cache" with multiProcess true gives the key "cache_0", which also
        // serves as the MMKV file id.
        val key = name+"_"+if (multiProcess) "0" else "1"
        return mStoreMap[key]?:MMKVStore(
            MMKV.mmkvWithID(key, if (multiProcess) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE)
        ).apply { mStoreMap[key]=this }
    }

}

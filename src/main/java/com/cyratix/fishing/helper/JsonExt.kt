/*
 * Converts between JSON text and objects through one shared Gson instance. Null or blank input and
 * parse failures yield null rather than throwing, and toJsonString turns objects back into text.
 */
package com.cyratix.fishing.helper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import timber.log.Timber

val M_GSON: Gson = GsonBuilder().create()

inline fun <reified T> String?.convertEntity(): T? = this.convertClassEntity(T::class.java)

/**
 * Null or blank strings return null before Gson is called, and any parse exception is logged at
 * debug level and swallowed.
 */
fun <T> String?.convertClassEntity(clazz: Class<T>): T? = if (this.isNullOrBlank()) null else try {
    M_GSON.fromJson(this, clazz)
} catch (e: Exception) {
    Timber.d("==>convert error", e.message)
    null
}

inline fun <reified T> String?.convertEntityList(): List<T>? = if (this.isNullOrBlank()) null else try {
    // Because the function is inline with a reified T, the anonymous TypeToken captures the
    // concrete List<T>, so elements are built as T.
    M_GSON.fromJson(this, object : TypeToken<List<T>>() {}.type)
} catch (e: Exception) {
    Timber.d("==>convert error", e.message)
    null
}

/**
 * Strings pass through unquoted, so abc stays abc rather than becoming "abc", and null becomes an
 * empty string.
 */
fun Any?.toJsonString(): String = when (this) {
    is String -> this
    null -> ""
    else -> M_GSON.toJson(this) ?: ""
}

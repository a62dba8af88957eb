/*
 * Picks the first match, else the first element; null or empty gives null.
 */
package com.cyratix.fishing.helper.ext

/**
 * 功能描述:Filter列表筛选扩展
 */

fun <T> List<T>?.getMatchOrFirst(predicate: (T) -> Boolean): T? {
    val dataList = (this ?: arrayListOf())
    return dataList.firstOrNull(predicate) ?: this?.firstOrNull()
}

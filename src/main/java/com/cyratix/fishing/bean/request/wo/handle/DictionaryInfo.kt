/*
 * Holds one dictionary entry; as a data class it compares by id, key and name.
 */
package com.cyratix.fishing.bean.request.wo.handle

data class DictionaryInfo(
    val id: String,
    val key: String,
    val name: String
)

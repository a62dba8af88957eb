/*
 * Callback contract reporting a tapped list position together with its typed entity.
 */
package com.cyratix.fishing.helper.adapter

interface CommonAdapterItemCallback<T> {
    fun onItemClick(position: Int, entity: T)
}

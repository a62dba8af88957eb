/*
 * Callback contract for a child-view click, giving the item's data before its position.
 */
package com.cyratix.fishing.helper.adapter

interface ItemChildListener<T> {
    fun onChildClick(data: T, position: Int)
}

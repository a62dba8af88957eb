/*
 * Orders indexed values by their index alone and ignores the wrapped values.
 */
package com.cyratix.fishing.helper.logicExt

import kotlin.collections.IndexedValue

internal class IndexSortComparator<T> : Comparator<IndexedValue<T>> {
    override fun compare(o: IndexedValue<T>, o1: IndexedValue<T>): Int {
        // For example, index 2 sorts before index 5, and two entries with the same index compare
        // equal (0).
        return compareValues(o.index, o1.index)
    }
}

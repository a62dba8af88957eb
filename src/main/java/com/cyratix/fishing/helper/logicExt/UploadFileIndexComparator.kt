/*
 * Compares IndexedValue items purely by ascending index, so sorting restores index order whatever
 * the values are.
 */
package com.cyratix.fishing.helper.logicExt

import kotlin.collections.IndexedValue

class UploadFileIndexComparator<T> : java.util.Comparator<IndexedValue<T>> {
    override fun compare(o1: IndexedValue<T>, o2: IndexedValue<T>): Int {
        return compareValues(o1.index, o2.index)
    }
}

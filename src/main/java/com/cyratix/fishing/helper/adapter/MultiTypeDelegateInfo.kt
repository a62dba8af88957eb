/*
 * Pairs a view-type-to-layout map with a function that picks each position's view type from the
 * list.
 */
package com.cyratix.fishing.helper.adapter

import android.util.SparseIntArray

class MultiTypeDelegateInfo<T>(val mTypeResource: SparseIntArray, val mConvertLogic: (List<T>, Int) -> Int)

/*
 * Ensures the scroll view's first child, which must be a ViewGroup, holds a RecyclerView, adding
 * an empty one at index 0 when none is found.
 */
package com.cyratix.fishing.helper.ext

import android.view.ViewGroup

import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * 功能描述:修复相关扩展
 */

fun NestedScrollView.fixKeyBoardScroll() {
    (getChildAt(0) as ViewGroup).let { childView ->
        var hasRecyclerView = false
        // Only direct children are checked; a RecyclerView nested deeper is not counted.
        childView.children.forEach {
            if (it is RecyclerView) {
                hasRecyclerView = true
                return@forEach
            }
        }
        if (!hasRecyclerView) {
            childView.addView(RecyclerView(childView.context), 0)
        }
    }
}

/*
 * List layout helpers that build a one-type delegate for a layout resource, set horizontal grid
 * margins by column, and rotate an arrow view for expanded or collapsed state.
 */
package com.cyratix.fishing.helper.adapter

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.core.view.ViewCompat

fun <T> generateDefDelegateInfo(resId: Int): MultiTypeDelegateInfo<T> {
    // Single item type, every position maps to it
    val defType = 1
    val sparseIntArray = SparseIntArray().apply {
        put(defType, resId)
    }
    return MultiTypeDelegateInfo(sparseIntArray, { _, _ -> defType })
}

@Suppress("IntroduceWhenSubject")
fun View.resetGridMargin(position: Int, spanCount: Int, margin: Int) {
    // The cast throws if the view's layoutParams are not MarginLayoutParams.
    val lp: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    // With spanCount 3, position 0 gives 1 (left), position 1 gives 2 (middle) and position 2
    // gives 0 (right). With spanCount 1 every item gets only a left margin, and spanCount 0 throws
    // ArithmeticException.
    when ((position + 1) % spanCount) {
        1 -> lp.setMargins(0, 0, margin, 0) // Left Column
        0 -> lp.setMargins(margin, 0, 0, 0) // Right Column
        else -> lp.setMargins(margin, 0, margin, 0) // Middle Column
    }
    // Assigning the params back makes the view request a new layout with the changed margins.
    layoutParams = lp
}

fun View.expandArrow(expanded: Boolean, anim: Boolean = true) {
    // These are absolute angles, not deltas, so repeating a call with the same flag leaves the
    // arrow where it is.
    val rotateValue = if (expanded) -90F else 90F
    if (anim) {
        // Animates over 200 ms, slowing toward the end.
        ViewCompat.animate(this).setDuration(200).setInterpolator(DecelerateInterpolator()).rotation(rotateValue).start()
    } else {
        rotation = rotateValue
    }
}

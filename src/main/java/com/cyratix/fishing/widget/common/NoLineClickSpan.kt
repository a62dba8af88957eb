/*
 * Styles a clickable text span without an underline and passes clicks to a no-argument listener.
 */
package com.cyratix.fishing.widget.common

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NoLineClickSpan(
    private val color: Int = Color.WHITE, private val listener: () -> Unit
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // Passing Color.WHITE, the default, uses the paint's link color instead of white.
        ds.color = if (color == Color.WHITE) ds.linkColor else color
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        listener()
    }
}

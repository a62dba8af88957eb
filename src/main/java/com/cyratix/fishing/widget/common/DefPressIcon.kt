/*
 * Builds a pressable icon: a FrameLayout whose foreground comes from context.selectItemRes and
 * whose single child is a centered, wrap-content ImageView showing the srcClose drawable.
 */
package com.cyratix.fishing.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyratix.fishing.R
import com.torravik.common.ext.selectItemRes

class DefPressIcon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        foreground = context.selectItemRes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DefPressIcon, defStyleAttr, defStyleAttr)
        // When srcClose is not set the id is 0, and setImageResource(0) leaves the ImageView
        // without a drawable.
        val srcClose = typedArray.getResourceId(R.styleable.DefPressIcon_srcClose, 0)
        typedArray.recycle()

        val imageView = ImageView(context)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        imageView.setImageResource(srcClose)
        layoutParams.gravity = Gravity.CENTER
        imageView.layoutParams = layoutParams
        addView(imageView)
    }
}

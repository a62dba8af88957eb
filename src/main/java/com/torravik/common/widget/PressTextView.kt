package com.torravik.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * @description：按下时半透明显示的 TextView
 */
class PressTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mPressed = false

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Only a change of the pressed state touches alpha, so other state changes keep it.
        if (isPressed != mPressed) {
            mPressed = isPressed
            alpha = if (mPressed) 0.5f else 1f
        }
    }

    /**
     * 文字与左右上下图标统一改为 color
     */
    fun changeColor(color: Int) {
        setTextColor(color)
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
    }
}

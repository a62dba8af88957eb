package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet

/**
 * Date-time row: a FormItem whose value is the time text.
 */
class FormDateTimeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FormItem(context, attrs, defStyleAttr)

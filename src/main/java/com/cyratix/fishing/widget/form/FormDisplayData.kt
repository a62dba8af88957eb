package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet

/**
 * Read-only data row: a FormItem showing a title and its value.
 */
class FormDisplayData @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FormItem(context, attrs, defStyleAttr)

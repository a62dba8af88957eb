/*
 * Provides a text field with a clear button, inflated from custom_edit_input and added as one
 * full-width child. The hint comes from the hintString attribute. While the field has focus, each
 * text change recomputes the clear button's show state from the length. Losing focus sets it to
 * false, and regaining focus recomputes it. inputText exposes the text with surrounding whitespace
 * trimmed.
 */
package com.cyratix.fishing.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.cyratix.fishing.R
import com.torravik.common.ext.show
import com.torravik.common.helper.EmptyTextWatcher

class EditInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val mText: EditText
    private val mClear: View

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditInputLayout, defStyleAttr, defStyleAttr)
        val hintString = typedArray.getString(R.styleable.EditInputLayout_hintString)
        typedArray.recycle()

        // Inflating with a null parent ignores the root's own layout params, so addView below
        // supplies them.
        val view = View.inflate(context, R.layout.custom_edit_input, null)
        mText = view.findViewById(R.id.custom_edit)
        mClear = view.findViewById(R.id.custom_clear)

        mText.hint = hintString
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        addView(view, LinearLayout.LayoutParams(-1, -2))
        mText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Only focused edits update the clear button. Text set in code while unfocused
                // leaves its state unchanged.
                if (mText.isFocused) onTextChange()
            }
        })
        mText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                mClear.show(false)
            } else {
                onTextChange()
            }
        }
        mClear.setOnClickListener {
            // Setting null empties the field.
            mText.setText(null)
        }
        onTextChange()
    }

    /**
     * Trimmed on every read, so input made only of whitespace reads as empty.
     */
    val inputText: CharSequence
        get() = mText.text.trim()

    private fun onTextChange() {
        mClear.show(mText.length() > 0)
    }

}

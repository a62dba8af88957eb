/*
 * A multi-line form input with a title, a hint and an optional maximum length, all taken from XML
 * attributes. It forwards text to a callback the same way the single-line item does: every edit
 * reaches the one lambda set by registerCallback. The length limit is set only when the count is
 * positive, both at inflation and through setMaxCount. Read values are trimmed, but values written
 * with setInputValue are not.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormMultiInputBinding
import com.cyratix.fishing.helper.logicExt.setFormTitle

class FormMultiInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomFormMultiInputBinding
    private var mInputWatch: (String) -> Unit = {}

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FormMultiInput, defStyleAttr, defStyleAttr)
        val title = ta.getString(R.styleable.FormMultiInput_form_multi_item_title)
        val hint = ta.getString(R.styleable.FormMultiInput_form_multi_item_hint)
        val required = ta.getBoolean(R.styleable.FormMultiInput_form_multi_item_required, false)
        // The default of 0 means no length limit is applied.
        val maxCount = ta.getInt(R.styleable.FormMultiInput_form_multi_item_maxCount,0)
        ta.recycle()

        LayoutInflater.from(context).inflate(R.layout.custom_form_multi_input, this, true)
        mBinding = CustomFormMultiInputBinding.bind(this)

        mBinding.customTitle.setFormTitle(title, required)
        mBinding.customEdit.hint = hint
        if (maxCount > 0) {
            // LengthFilter stops input at maxCount characters; with 200, the 201st character is
            // refused. Assigning the array also replaces any filters set in the layout.
            mBinding.customEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCount))
        }
        mBinding.customEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mInputWatch.invoke(s.toString())
            }
        })
    }

    /**
     * Sets the hint at runtime, overwriting the attribute value.
     */
    fun setHit(hint: String) {
        mBinding.customEdit.hint = hint
    }

    fun setMaxCount(count: Int) {
        // Counts of zero or below are ignored, so an existing limit stays in place and cannot be
        // removed through this method.
        if (count > 0) {
            mBinding.customEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(count))
        }
    }

    fun setTitle(title: String, required: Boolean = false) {
        mBinding.customTitle.setFormTitle(title, required)
    }

    fun registerCallback(callback: (String) -> Unit) {
        mInputWatch = callback
    }

    fun setInputValue(str: String) {
        // The text is set without trimming, and the watcher passes it to the callback.
        mBinding.customEdit.setText(str)
    }

    /**
     * Trims on read, so trailing newlines are not part of the returned value.
     */
    fun getInputValue() = mBinding.customEdit.text.toString().trim()
}

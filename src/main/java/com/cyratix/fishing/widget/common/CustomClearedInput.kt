/*
 * Wraps an inflated text field and a clear button and keeps the button's visibility in step with
 * the field. onTextChange runs after every text change, after enableEdit and once at construction.
 * Tapping clear sets the text to null, which empties the field, and the watcher then hides the
 * button.
 */
package com.cyratix.fishing.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.databinding.CustomClearedInputBinding
import com.torravik.common.ext.show
import com.torravik.common.helper.EmptyTextWatcher

class CustomClearedInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding = CustomClearedInputBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Leading and trailing whitespace is stripped on reading.
     */
    var inputValue: String
        get() = mBinding.customInput.text.toString().trim()
        set(value) {
            mBinding.customInput.setText(value)
        }

    init {
        mBinding.customInput.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                onTextChange()
            }
        })
        mBinding.customClear.setOnClickListener {
            mBinding.customInput.setText(null)
        }
        // This call is needed because the watcher only fires on later changes, so the initial
        // visibility would otherwise be left as inflated.
        onTextChange()
    }

    fun enableEdit(enable: Boolean) {
        mBinding.customInput.isEnabled = enable
        onTextChange()
    }

    private fun onTextChange() {
        // The clear button only shows while the field can be edited and has text.
        mBinding.customClear.show(mBinding.customInput.isEnabled && mBinding.customInput.length() > 0)
    }
}

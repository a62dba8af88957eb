/*
 * Wraps an inflated search layout of an input field, a clear button and a back button, set up from
 * the CustomSearchView styleable attributes. Every text edit and every IME search action passes
 * the current text to the one callback stored by registerChangeListener. The clear button's show
 * state is recomputed from the input length while the input has focus, and set to false when focus
 * leaves. Tapping back finishes the hosting Activity.
 */
package com.cyratix.fishing.widget.common

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomSearchViewBinding
import com.torravik.common.ext.show
import android.widget.LinearLayout

class CustomSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val mBinding: CustomSearchViewBinding

    /**
     * Holds only the latest listener, so registering again replaces the previous one. Before any
     * registration, text goes to this empty lambda.
     */
    private var mCallback: (text: String) -> Unit = {}

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSearchView, defStyleAttr, defStyleAttr)
        // Both showBack and showSearchPadding default to true when the attribute is absent.
        val showBack = typedArray.getBoolean(R.styleable.CustomSearchView_showBack, true)
        val showPadding = typedArray.getBoolean(R.styleable.CustomSearchView_showSearchPadding, true)
        typedArray.recycle()

        // With attachToRoot true, inflate returns this layout itself, so binding on this finds the
        // inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_search_view, this, true)
        mBinding = CustomSearchViewBinding.bind(this)

        mBinding.customInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The focus check stops text set in code while unfocused from changing the clear
                // button. The callback below still fires in that case.
                if (mBinding.customInput.isFocused) onTextChange()
                mCallback(s?.toString() ?: "")
            }
        })
        mBinding.customInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                mBinding.customClear.show(false)
            } else {
                onTextChange()
            }
        }
        mBinding.customInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mCallback(mBinding.customInput.text.toString())
            }
            // Returning true consumes every editor action, not only search, so the IME's default
            // handling of other actions does not run.
            true
        }
        // Sets the initial clear-button state from the input's length at construction.
        onTextChange()

        mBinding.customBack.show(showBack)
        if (showBack) {
            // The back click finishes only when the context is an Activity. For any other context
            // the safe cast yields null and the click does nothing.
            mBinding.customBack.setOnClickListener {
                (context as? Activity)?.finish()
            }
        }
        if (!showPadding) {
            // Because view is this layout, only its top padding is zeroed. Left, right and bottom
            // are kept.
            view.apply { setPadding(paddingLeft, 0, paddingRight, paddingBottom) }
        }

        mBinding.customClear.setOnClickListener {
            // Setting null empties the field. That runs afterTextChanged, which reports an empty
            // string to the callback.
            mBinding.customInput.setText(null)
        }
    }

    private fun onTextChange() {
        mBinding.customClear.show(mBinding.customInput.length() > 0)
    }

    fun registerChangeListener(callback: (text: String) -> Unit) {
        mCallback = callback
    }

    fun setHintString(input: String) {
        mBinding.customInput.hint = input
    }
}

/*
 * A form row that pairs a title label with an editable text field, set up from the XML title, hint
 * and required attributes. Every edit is passed to the one callback stored by registerCallback.
 * Until a callback is registered, edits go to an empty lambda. Values are trimmed both when read
 * with getInputValue and when written with setInputValue.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormInputItemBinding
import com.cyratix.fishing.helper.logicExt.setFormTitle

class FormInputItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomFormInputItemBinding
    /**
     * Defaults to an empty lambda so afterTextChanged can call it with no null check;
     * registerCallback replaces it rather than adding a second listener.
     */
    private var mInputWatch: (String) -> Unit = {}
    val input: EditText
        get() = mBinding.customValue

    init {
        // Attributes are copied into locals before recycle, because the TypedArray must not be
        // read after it is recycled.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FormInputItem, defStyleAttr, defStyleAttr)
        val title = ta.getString(R.styleable.FormInputItem_form_item_title)
        val hint = ta.getString(R.styleable.FormInputItem_form_item_hint)
        val required = ta.getBoolean(R.styleable.FormInputItem_form_item_required, false)
        ta.recycle()

        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // which bind(this) needs in order to find them.
        LayoutInflater.from(context).inflate(R.layout.custom_form_input_item, this, true)
        mBinding = CustomFormInputItemBinding.bind(this)

        mBinding.customTitle.setFormTitle(title,required)
        // A missing hint attribute leaves whatever hint the layout already defines.
        hint?.let { mBinding.customValue.hint = it }

        mBinding.customValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Also fires for programmatic changes, so setInputValue reaches the callback too.
                mInputWatch.invoke(s.toString())
            }
        })
    }

    override fun setEnabled(enabled: Boolean) {
        input.isEnabled = enabled
    }

    /**
     * Replaces the whole inputType. True allows decimal numbers such as "3.5", and false gives
     * plain text; any other flags set in the layout are dropped.
     */
    fun changeInputType(number: Boolean) {
        when (number) {
            true ->  mBinding.customValue.inputType = EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
            false -> mBinding.customValue.inputType = EditorInfo.TYPE_CLASS_TEXT
        }
    }

    /**
     * For example, "  12 " is read as "12".
     */
    fun getInputValue() = mBinding.customValue.text.toString().trim()

    fun setInputValue(input: String) {
        // Trimming happens before setText, so the watcher callback also receives the trimmed text.
        mBinding.customValue.setText(input.trim())
    }

    fun registerCallback(callback: (String) -> Unit) {
        mInputWatch = callback
    }
}

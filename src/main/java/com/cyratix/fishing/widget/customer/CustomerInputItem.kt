/*
 * Shows a titled text field whose text is trimmed both when it is written and when it is read. The
 * title, the required flag and an optional hint come from XML attributes at construction.
 * setIsEditOrColor toggles editing and underlines the text while editing is off.
 */
package com.cyratix.fishing.widget.customer

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomCustomerInputItemBinding
import com.cyratix.fishing.helper.logicExt.setFormTitle

class CustomerInputItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomCustomerInputItemBinding

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomerInputItem, defStyleAttr, defStyleAttr);
        val title = array.getString(R.styleable.CustomerInputItem_customTitle);
        val hint = array.getString(R.styleable.CustomerInputItem_cii_hint);
        val isMust = array.getBoolean(R.styleable.CustomerInputItem_cii_isMust, false);
        array.recycle();

        LayoutInflater.from(context).inflate(R.layout.custom_customer_input_item, this, true);
        mBinding = CustomCustomerInputItemBinding.bind(this);

        mBinding.customTitle.setFormTitle(title, isMust);
        // The hint is applied to the input field, and only when the attribute is present.
        if (null != hint) mBinding.customValue.hint = hint;


    }


    fun setInputValue(input: String) {
        mBinding.customValue.setText(input.trim());
    }

    /**
     * Leading and trailing whitespace is dropped, so input made only of spaces comes back as an
     * empty string.
     */
    fun getInputValue() : String {
        return mBinding.customValue.text.toString().trim();
    }

    /**
     * Disabling sets paintFlags to exactly anti-alias plus underline and discards the other flags.
     * Enabling clears only the underline bit, so repeated calls in either direction leave the same
     * state.
     */
    fun setIsEditOrColor(isEdit: Boolean, color: Int) {
        mBinding.customValue.isEnabled = isEdit;
        if (!isEdit) {
            mBinding.customValue.paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.UNDERLINE_TEXT_FLAG

        } else {
            mBinding.customValue.paintFlags =
                mBinding.customValue.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

}

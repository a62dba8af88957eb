/*
 * Shows a titled text field inflated from custom_customer_multi_input_item, with the title and
 * required flag read from XML attributes. Text is trimmed when it is set and when it is read, so
 * surrounding whitespace never reaches callers. Unlike CustomerInputItem, it reads no hint and has
 * no edit toggle.
 */
package com.cyratix.fishing.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomCustomerMultiInputItemBinding
import com.cyratix.fishing.helper.logicExt.setFormTitle

class CustomerMultiInputItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomCustomerMultiInputItemBinding

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomerMultiInputItem, defStyleAttr, defStyleAttr);
        val title = array.getString(R.styleable.CustomerMultiInputItem_customTitle);
        val isMust = array.getBoolean(R.styleable.CustomerMultiInputItem_cmi_isMust, false);
        array.recycle();

        LayoutInflater.from(context).inflate(R.layout.custom_customer_multi_input_item, this, true);
        mBinding = CustomCustomerMultiInputItemBinding.bind(this);

        mBinding.customTitle.setFormTitle(title, isMust);


    }


    /**
     * For example, "  abc " is stored and shown as "abc".
     */
    fun setInputValue(input: String) {
        mBinding.customValue.setText(input.trim());
    }

    fun getInputValue() : String {
        return mBinding.customValue.text.toString().trim();
    }


}

/*
 * Inflates a fixed table header layout into this frame and binds it; with no methods, everything
 * the header shows comes from its layout.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomTablePayHeadBinding

class CustomTablePayHead @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val mBinding: CustomTablePayHeadBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_table_pay_head, this, true)
        // bind(this) finds the children because inflate attached them directly under this frame.
        mBinding = CustomTablePayHeadBinding.bind(this)
    }
}

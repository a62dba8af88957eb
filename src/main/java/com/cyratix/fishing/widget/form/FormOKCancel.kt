/*
 * A pair of confirm and cancel buttons whose labels come from XML attributes. onOk and onDeny
 * attach click callbacks to the buttons. The binding is public, so callers can also reach the
 * buttons directly.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormOkCancelBinding

class FormOKCancel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mBinding: CustomFormOkCancelBinding

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FormOKCancel, defStyleAttr, defStyleAttr)
        val ok = ta.getString(R.styleable.FormOKCancel_form_ok)
        val cancel = ta.getString(R.styleable.FormOKCancel_form_cancel)
        ta.recycle()

        LayoutInflater.from(context).inflate(R.layout.custom_form_ok_cancel, this, true)
        mBinding = CustomFormOkCancelBinding.bind(this)

        // If a label attribute is missing, the button gets null text and shows empty.
        mBinding.customBtnSure.text = ok
        mBinding.customBtnDeny.text = cancel
    }

    fun onOk(callback: () -> Unit) {
        // Each call replaces the previous listener on the confirm button.
        mBinding.customBtnSure.setOnClickListener { callback.invoke() }
    }

    fun onDeny(callback: () -> Unit) {
        // Each call replaces the previous listener on the cancel button.
        mBinding.customBtnDeny.setOnClickListener { callback.invoke() }
    }
}

/*
 * Submit button with close and apply actions, built like the other form buttons: it reads one
 * label from XML, inflates its layout into this view and forwards the main click to the lambda
 * from registerCallback. onFCloseClick and onApplyClick bind listeners directly, and each call
 * replaces the last.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormSubmitBtnFcloseBinding

class FormSubmitFCloseBtn : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FormSubmitFCloseBtn, defStyleAttr, defStyleAttr)
        val text = array.getString(0)
        array.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_form_submit_btn_fclose, this, true)
        mBinding = CustomFormSubmitBtnFcloseBinding.bind(this)
        mBinding.customFBtn.text = text
        mBinding.customFBtn.setOnClickListener { this.mCallback() }

    }

    private var mCallback: () -> Unit = {}
    private val mBinding: CustomFormSubmitBtnFcloseBinding
    fun registerCallback(callback: () -> Unit) {
        mCallback = callback
    }

    /**
     * GONE removes the apply button from layout entirely, so neighbouring views reclaim its space.
     * Nothing here makes it visible again.
     */
    fun hideReply() {
        mBinding.customBtnApply.visibility = GONE
    }

    fun onFCloseClick(callback: () -> Unit) {
        mBinding.customBtnFclose.setOnClickListener { callback() }
    }

    fun onApplyClick(callback: () -> Unit) {
        mBinding.customBtnApply.setOnClickListener { callback() }
    }
}

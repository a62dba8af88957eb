/*
 * Submit button with close and forward actions: the constructor reads one label from XML, inflates
 * its layout, and routes the main button's click through a replaceable lambda set by
 * registerCallback. The close and forward handlers instead attach a new click listener to their
 * views on each call, so a later call replaces the earlier handler.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormSubmitDealingBtnBinding

class FormSubmitDealingBtn : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FormSubmitDealingBtn, defStyleAttr, defStyleAttr)
        val text = array.getString(0)
        array.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_form_submit_dealing_btn, this, true)
        mBinding = CustomFormSubmitDealingBtnBinding.bind(this)
        mBinding.customDealingBtn.text = text
        mBinding.customDealingBtn.setOnClickListener { this.mCallback() }
    }

    /**
     * Starts as a no-op so the main button is clickable before a callback is registered.
     */
    private var mCallback: () -> Unit = {}
    private val mBinding: CustomFormSubmitDealingBtnBinding
    fun registerCallback(callback: () -> Unit) {
        mCallback = callback
    }

    fun onCloseClick(callback: () -> Unit) {
        mBinding.customBtnDealingClose.setOnClickListener { callback() }
    }
    fun onForwardClick(callback: () -> Unit) {
        mBinding.customBtnDealingForward.setOnClickListener { callback() }
    }
}

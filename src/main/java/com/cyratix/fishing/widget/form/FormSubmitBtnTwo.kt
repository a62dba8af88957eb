/*
 * Two-button form footer: the constructor reads two labels from XML, inflates its layout into this
 * view and wires each button's click to a stored lambda. Callers can swap those lambdas with
 * onLeftClick and onRightClick at any time after construction, because each click reads the
 * current field. setLRText relabels both buttons together.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormSubmitBtnTwoBinding

class FormSubmitBtnTwo : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Both labels are read by attribute index and the TypedArray is recycled before inflation.
        // A missing attribute yields null, which leaves that button's text empty.
        val array = context.obtainStyledAttributes(attrs, R.styleable.FormSubmitBtnTwo, defStyleAttr, defStyleAttr)
        val leftText = array.getString(0)
        val rightText = array.getString(1)
        array.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_form_submit_btn_two, this, true)
        mBinding = CustomFormSubmitBtnTwoBinding.bind(this)
        setLRText(leftText, rightText)
        mBinding.customBtnLeft.setOnClickListener { mLeftCallback() }
        mBinding.customBtnRight.setOnClickListener { mRightCallback() }

    }
    /**
     * Starts as a no-op, so a click before registration does nothing.
     */
    private var mLeftCallback: () -> Unit = {}
    private var mRightCallback: () -> Unit = {}
    private val mBinding: CustomFormSubmitBtnTwoBinding
    fun onLeftClick(callback: () -> Unit) {
        mLeftCallback = callback
    }
    fun onRightClick(callback: () -> Unit) {
        mRightCallback = callback
    }
    fun setLRText(leftText: String?, rightText: String?) {
        mBinding.customBtnLeft.text = leftText
        mBinding.customBtnRight.text = rightText
    }

}

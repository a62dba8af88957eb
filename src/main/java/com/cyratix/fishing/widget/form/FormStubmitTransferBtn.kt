/*
 * Bar with two buttons: the direct button takes its title from index 1 of the FormSubmitBtn
 * styleable, and callers attach click handlers after construction. Each handler method sets the
 * button's single click listener, so a later call replaces the earlier one.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormSubmitTransferBtnBinding

class FormStubmitTransferBtn @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attr, defStyle) {

    private val mBinding: CustomFormSubmitTransferBtnBinding
    private var mCallback: () -> Unit = {}

    init {
        val array = context.obtainStyledAttributes(attr, R.styleable.FormSubmitBtn, defStyle, defStyle)
        val title = array.getString(1)
        array.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_form_submit_transfer_btn, this, true)
        mBinding = CustomFormSubmitTransferBtnBinding.bind(this)
        // If the attribute is absent, the title is null and the button shows no text.
        mBinding.customBtnDirectly.text = title
    }

    /**
     * Attaches to customBtn, not to the titled direct button.
     */
    fun registerCallback(callback: () -> Unit) {
        mBinding.customBtn.setOnClickListener {
            callback()
        }
    }

    fun onApplyClick(callback: () -> Unit) {
        mBinding.customBtnDirectly.setOnClickListener {
            callback()
        }
    }

    /**
     * Uses the same listener slot as onApplyClick, so whichever of the two runs last decides what
     * a click on customBtnDirectly does.
     */
    fun onForwardClick(callback: () -> Unit) {
        mBinding.customBtnDirectly.setOnClickListener {
            callback()
        }
    }
}

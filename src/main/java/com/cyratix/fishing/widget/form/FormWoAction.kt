/*
 * Row of three work-order buttons (delay, close and forward) inflated from its own layout. Callers
 * attach behaviour by passing a lambda to the matching on…Click method.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormWoActionBinding

/**
 * 工单各状态下对应按钮
 */
class FormWoAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomFormWoActionBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_form_wo_action, this, true)
        mBinding = CustomFormWoActionBinding.bind(this)
    }

    /**
     * Each call replaces that button's earlier listener, so only the last callback registered per
     * button runs, and a button does nothing until one is set.
     */
    fun onDelayClick(callback: () -> Unit) {
        mBinding.customBtnDelay.setOnClickListener {
            callback.invoke()
        }
    }

    fun onCloseClick(callback: () -> Unit) {
        mBinding.customBtnClose.setOnClickListener {
            callback.invoke()
        }
    }

    fun onForwardClick(callback: () -> Unit) {
        mBinding.customBtnForward.setOnClickListener {
            callback.invoke()
        }
    }

}

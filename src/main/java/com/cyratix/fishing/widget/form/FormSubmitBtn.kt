/*
 * Submit bar with a titled main button and a container of three secondary buttons: delay, close
 * and forward. XML attributes set the title and decide whether the container starts shown. The
 * main button's listener is set once in init and forwards to mCallback, so registerCallback can
 * swap the handler at any time. The secondary buttons get their listeners through the on...Click
 * methods. showActionBtn picks which secondary buttons appear and respaces the visible ones.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormSubmitBtnBinding
import com.torravik.common.ext.alphaEnable
import com.torravik.common.ext.childSequence
import com.torravik.common.ext.show

class FormSubmitBtn @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attr, defStyle) {

    private val mBinding: CustomFormSubmitBtnBinding
    /**
     * The default is a no-op, so a click before registerCallback does nothing.
     */
    private var mCallback: () -> Unit = {}

    init {
        val array = context.obtainStyledAttributes(attr, R.styleable.FormSubmitBtn, defStyle, defStyle)
        val title = array.getString(1)
        // Index 0 is the action flag and defaults to false when the XML omits it.
        val action = array.getBoolean(0, false)
        array.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_form_submit_btn, this, true)
        mBinding = CustomFormSubmitBtnBinding.bind(this)
        mBinding.customBtn.text = title
        mBinding.customBtn.setOnClickListener {
            mCallback()
        }
        mBinding.vWoContainer.show(action)
    }

    fun showAction(action: Boolean) {
        mBinding.vWoContainer.show(action)
    }

    /**
     * Replaces only the lambda; the listener installed in init stays and calls whatever is stored
     * here.
     */
    fun registerCallback(callback: () -> Unit) {
        mCallback = callback
    }

    fun onDelayClick(callback: () -> Unit) {
        mBinding.customBtnDelay.setOnClickListener {
            callback()
        }
    }

    fun onCloseClick(callback: () -> Unit) {
        mBinding.customBtnClose.setOnClickListener {
            callback()
        }
    }

    fun onForwardClick(callback: () -> Unit) {
        mBinding.customBtnForward.setOnClickListener {
            callback()
        }
    }

    fun submitEnable(enable: Boolean) {
        mBinding.customBtn.alphaEnable(enable)
    }

    /**
     * All three flags default to false, so a call with no arguments passes false for every
     * secondary button.
     */
    fun showActionBtn(firstBtn: Boolean = false, midBtn: Boolean = false, lastBtn: Boolean = false) {
        mBinding.customBtnDelay.show(firstBtn)
        mBinding.customBtnClose.show(midBtn)
        mBinding.customBtnForward.show(lastBtn)
        val space = resources.getDimensionPixelOffset(R.dimen.common_space)
        // Only VISIBLE children get margins: the first in the sequence gets 0 and each later one
        // gets common_space. For example, if only close and forward are visible, close gets 0 and
        // forward gets the space. Children that are not visible keep their old margin. Reassigning
        // layoutParams applies the change.
        mBinding.vWoContainer.childSequence()
            .filter { it.visibility == View.VISIBLE }
            .forEachIndexed { index, it ->
                val lp = (it.layoutParams as LinearLayout.LayoutParams)
                lp.leftMargin = if (index == 0) 0 else space
                it.layoutParams = lp
            }
    }
}

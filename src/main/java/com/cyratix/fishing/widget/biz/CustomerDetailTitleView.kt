/*
 * A title bar with a tappable action label. Styleable index 1 becomes the title and index 0 the
 * action text, both set once in init after the layout is inflated and bound. onActionClick
 * installs the callback on the action label only, and each call replaces the previous listener.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomCustomerDetailTitleBinding

class CustomerDetailTitleView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val mBinding: CustomCustomerDetailTitleBinding

    init {
        val array = context.obtainStyledAttributes(
            attributeSet, R.styleable.CustomerDetailTitleView, defStyleAttr, defStyleAttr
        )

        val ch1 = array.getString(1)
        val ch2 = array.getString(0)
        array.recycle()

        LayoutInflater.from(context).inflate(R.layout.custom_customer_detail_title, this, true)
        mBinding = CustomCustomerDetailTitleBinding.bind(this)
        mBinding.customTitle.text = ch1
        mBinding.customActionTitle.text = ch2
    }

    /**
     * The callback fires for taps on the action label alone, not on the whole bar or the title.
     */
    fun onActionClick(action: () -> Unit) {
        mBinding.customActionTitle.setOnClickListener { action() }
    }
}

/*
 * Header for a payment screen. setHouseInfo fills the house, name and contact lines, changeTitle
 * sets the three labels, and changeSymbol swaps the icon. Each setter only writes to its own
 * views, so they can be called in any order after construction.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomPayHeadBinding

class CustomPayHead @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0 ) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomPayHeadBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_pay_head, this, true)
        // bind can look up views on this view because the inflate above attached the layout to it.
        mBinding = CustomPayHeadBinding.bind(this)
    }

    fun setHouseInfo( houseString: CharSequence, name: CharSequence, contact: CharSequence ) {
        mBinding.customHouse.text = houseString
        mBinding.customName.text = name
        mBinding.customContact.text = contact
    }

    fun changeSymbol( resId: Int ) {
        mBinding.customIcon.setImageResource(resId)
    }

    fun changeTitle( title1: CharSequence, title2: CharSequence, title3: CharSequence ) {
        mBinding.customTitle1.text = title1
        mBinding.customTitle2.text = title2
        mBinding.customTitle3.text = title3
    }
}

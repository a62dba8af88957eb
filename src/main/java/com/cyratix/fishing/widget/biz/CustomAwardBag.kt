/*
 * Shows a text value inside a bag image, and setPercent switches the image between a filled and an
 * empty bag depending on that value. The layout is inflated into the view itself at construction,
 * and setPercent is the only way to update it afterwards.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomAwardBagBinding
import com.cyratix.fishing.helper.ext.removePercent

class CustomAwardBag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this view first, so binding on this view can find its children.
     */
    private val mBinding = run {
        LayoutInflater.from(context).inflate(R.layout.custom_award_bag, this, true)
        CustomAwardBagBinding.bind(this)
    }

    fun setPercent(input: String){
        mBinding.customAwardBagTxt.text = input

        // Only a parsed value strictly above zero picks the filled bag. Zero or a negative value
        // picks the empty one.
        val percent = input.removePercent() > 0f
        mBinding.customBg.setImageResource(if (percent)
            R.mipmap.ic_gold_bag else R.mipmap.ic_gold_bag_empty)
    }
}

/*
 * A pressable row that sets a selectable foreground, then reads an icon resource and a label from
 * XML and inflates its layout. The hint text starts hidden. showHintText reveals or hides the hint
 * and sets its text; with no arguments it shows an empty hint.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomMyPressItemBinding
import com.torravik.common.ext.getSelectItemRes
import com.torravik.common.ext.show

class MyPressItem @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val mBinding: CustomMyPressItemBinding

    init {
        foreground = getSelectItemRes(context)

        val array = context.obtainStyledAttributes(
            attributeSet, R.styleable.MyPressItem, defStyleAttr, defStyleAttr
        )

        // Falls back to 0 when the icon attribute is absent, and that 0 is passed as is to
        // setImageResource.
        val resId = array.getResourceId(0, 0)
        val ch = array.getString(1)
        array.recycle()

        val childView = LayoutInflater.from(context).inflate(R.layout.custom_my_press_item, this, true)
        mBinding = CustomMyPressItemBinding.bind(childView)
        mBinding.customIcon.setImageResource(resId)
        mBinding.customTxt.text = ch
        mBinding.customDesc.show(false)
    }

    fun showHintText(input: CharSequence = "", show: Boolean = true) {
        // The text is replaced even when show is false, so hiding the hint also overwrites it with
        // the given input.
        mBinding.customDesc.show(show)
        mBinding.customDesc.text = input
    }
}

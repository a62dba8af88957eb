/*
 * A display-only form row that shows a title and a value in one of two text views. The click
 * attribute picks which view is used when the row is inflated. setValue writes to both views, so
 * the value appears whichever one is visible. Taps on the clickable view go to
 * registerClickCallback, and the class is open so other rows can extend it.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormItemBinding
import com.cyratix.fishing.helper.logicExt.setFormTitle
import com.torravik.common.ext.show

open class FormItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomFormItemBinding

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FormItem, defStyleAttr, defStyleAttr)
        val title = ta.getString(2)
        val click = ta.getBoolean(0, false)
        val required = ta.getBoolean(1, false)
        ta.recycle()

        LayoutInflater.from(context).inflate(R.layout.custom_form_item, this, true)
        mBinding = CustomFormItemBinding.bind(this)

        mBinding.customTitle.setFormTitle(title,required)
        // The two views get opposite flags, so the click attribute alone decides which one is in
        // use.
        mBinding.customValue.show(!click)
        mBinding.customValueClick.show(click)
    }

    /**
     * The title text is converted to String, so any span styling in the CharSequence is lost.
     */
    fun setTitle(charSequence: CharSequence, required: Boolean = false) {
        mBinding.customTitle.setFormTitle(charSequence.toString(),required)
    }

    fun setValue(charSequence: CharSequence?) {
        // Both views are updated so the value stays the same if visibility changes; passing null
        // clears both.
        mBinding.customValue.text = charSequence
        mBinding.customValueClick.text = charSequence
    }

    fun setTextColour(colour:Int){
        mBinding.customValue.setTextColor(context.resources.getColor(colour))
    }

    /**
     * Reads only the plain value view and trims the result.
     */
    fun getInputValue() = mBinding.customValue.text.toString().trim()

    fun registerClickCallback(callback: () -> Unit) {
        // Each call replaces the previous click listener.
        mBinding.customValueClick.setOnClickListener { callback.invoke() }
    }
}

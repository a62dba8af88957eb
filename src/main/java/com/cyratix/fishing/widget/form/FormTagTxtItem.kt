/*
 * Compound form row that inflates its own layout and shows a title read from XML attributes.
 * Callers then use setTagValue to fill a tag label, style it through setPNTagCover and show or
 * hide an optional trailing text.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormTagTxtBinding
import com.cyratix.fishing.helper.logicExt.setPNTagCover
import com.torravik.common.ext.show

class FormTagTxtItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomFormTagTxtBinding

    init {
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FormTagTxtItem,
            defStyleAttr,
            defStyleAttr
        )

        // Index 0 is the first attribute of the FormTagTxtItem styleable, and the value is null
        // when the layout does not set it.
        val title = typeArray.getString(0)

        typeArray.recycle()

        LayoutInflater.from(context).inflate(R.layout.custom_form_tag_txt, this, true)
        mBinding = CustomFormTagTxtBinding.bind(this)

        mBinding.customTitle.text = title
    }

    fun setTagValue(tagString: CharSequence, positive: Boolean = true, txt: CharSequence? = null) {
        val customTag = mBinding.customTag
        customTag.text = tagString
        customTag.setPNTagCover(positive)

        // A null txt hides the text view and leaves its old text in place, while an empty string
        // still shows it.
        val visible = txt != null
        mBinding.customTxt.show(visible)
        if (!visible) return
        mBinding.customTxt.text = txt

    }

}

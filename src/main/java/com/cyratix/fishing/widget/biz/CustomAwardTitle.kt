/*
 * A header row with a title text and a button. Both initial strings come from the CustomAwardTitle
 * styleable attributes in XML. After construction, setTitle replaces the text and
 * registerBtnListener attaches the button's click handler.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomAwardTitleBinding

class CustomAwardTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomAwardTitleBinding

    init {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.CustomAwardTitle, defStyleAttr, defStyleAttr
        )
        // Indices 0 and 1 are positions in the R.styleable.CustomAwardTitle array, so these reads
        // depend on that array's layout.
        val title = array.getString(0)
        val btnName = array.getString(1)
        // Recycled once both strings are copied out. The array must not be read after this.
        array.recycle()

        LayoutInflater.from(context).inflate(R.layout.custom_award_title, this, true)
        mBinding = CustomAwardTitleBinding.bind(this)
        // A missing attribute gives null here, which leaves the text empty.
        mBinding.vAwardTitle.text = title
        mBinding.vAwardBtn.text = btnName
    }

    fun registerBtnListener(listener: View.OnClickListener){
        mBinding.vAwardBtn.setOnClickListener(listener)
    }

    fun setTitle(title: CharSequence) {
        mBinding.vAwardTitle.text = title
    }

}

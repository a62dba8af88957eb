/*
 * Single list row showing a title and a value, with an optional divider line. The title and
 * divider come from XML attributes, and the title and value can be changed later through setters.
 */
package com.cyratix.fishing.widget.wo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomWoListItemBinding
import com.torravik.common.ext.show

//维保客户列表
class WOListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is public, so callers can reach the row's views directly.
     */
    val mBinding: CustomWoListItemBinding

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.WOListItemView, defStyleAttr, defStyleAttr)
        val title = array.getString(R.styleable.WOListItemView_title)
        // The divider defaults to false when the attribute is absent.
        val divider = array.getBoolean(R.styleable.WOListItemView_divider, false)
        array.recycle()

        LayoutInflater.from(context).inflate(R.layout.custom_wo_list_item, this, true)
        mBinding = CustomWoListItemBinding.bind(this)
        mBinding.customTitle.text = title
        mBinding.customLine.apply {
            // The divider flag is passed to the show extension for the line view.
            show(divider)
        }
    }

    fun setValue(ch: CharSequence) {
        mBinding.customValue.text = ch
    }

    fun setTitle(ch: CharSequence) {
        mBinding.customTitle.text = ch
    }
}

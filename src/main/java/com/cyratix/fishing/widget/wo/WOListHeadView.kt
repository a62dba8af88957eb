/*
 * Header row for a customer list. It reads an optional title from XML attributes and inflates its
 * layout. Setters change the value text, title, image and state label, and the image and state
 * label become visible only when they are set.
 */
package com.cyratix.fishing.widget.wo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomWoListHeadBinding

//维保客户列表，头部
class WOListHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is public, so callers can reach the header's views directly.
     */
    val mBinding: CustomWoListHeadBinding

    init {
        // Attributes are read and recycled before inflating. If the title attribute is missing,
        // title is null and the title view shows no text.
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.WOListHeadView, defStyleAttr, defStyleAttr)
        val title = array.getString(R.styleable.WOListHeadView_title)
        array.recycle()

        LayoutInflater.from(context).inflate(R.layout.custom_wo_list_head, this, true)
        mBinding = CustomWoListHeadBinding.bind(this)
        mBinding.customTitle.text = title
    }

    fun setNumString(ch: CharSequence) {
        mBinding.customValue.text = ch
    }

    fun setTitle(ch: CharSequence) {
        mBinding.customTitle.text = ch
    }

    fun setImage(resId: Int) {
        with(mBinding.customIv) {
            visibility = View.VISIBLE
            setImageResource(resId)
        }
    }

    fun setState1(text: String, texColor: Int) {
        with(mBinding.txtState1) {
            visibility = View.VISIBLE
            setText(text)
            // texColor is a color resource id, not a color value, and it is resolved here through
            // resources.getColor.
            setTextColor(resources.getColor(texColor))
        }
    }
}

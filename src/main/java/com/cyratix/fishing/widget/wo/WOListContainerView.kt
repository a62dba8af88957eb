/*
 * Card-style container for work-order details. It inflates its own layout, then moves the child
 * declared in XML into an inner item container. It also shows a state label whose background image
 * is chosen from a numeric state code.
 */
package com.cyratix.fishing.widget.wo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomWoListContainerBinding

//维保详情，列表容器
class WOListContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBinding: CustomWoListContainerBinding

    init {
        // attachToRoot is true, so the inflated layout is added as a child before any XML-declared
        // children, and bind can then find its views.
        LayoutInflater.from(context).inflate(R.layout.custom_wo_list_container, this, true)
        mBinding = CustomWoListContainerBinding.bind(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Index 0 is expected to be the inflated layout, so index 1 is taken as the first child
        // declared in XML. Only this one child is moved; any further XML children stay in this
        // FrameLayout.
        val view = getChildAt(1)
        removeView(view)
        // The moved child is given match-parent width and wrap-content height, replacing its own
        // layout params.
        mBinding.customItemContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setStateText(statString: String, state: Int) {
        mBinding.customStateTxt.apply {
            text = statString
            // Any code outside 0..3, for example 7, falls to the else branch and gets the same
            // image as STATE_COMPLETE.
            setBackgroundResource(
                when (state) {
                    STATE_HIGH -> R.mipmap.ic_wo_symbol_1
                    STATE_NORMAL -> R.mipmap.ic_wo_symbol_2
                    STATE_COMPLETE -> R.mipmap.ic_wo_symbol_3
                    STATE_CLOSE -> R.mipmap.ic_wo_symbol_4
                    else -> R.mipmap.ic_wo_symbol_3
                }
            )
        }
    }

    companion object {
        const val STATE_HIGH = 0
        const val STATE_NORMAL = 1
        const val STATE_COMPLETE = 2 //已完工
        const val STATE_CLOSE = 3//已关闭
    }
}

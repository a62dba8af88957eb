/*
 * Wraps the custom_customer_card_container layout in a FrameLayout and reads the isTop attribute
 * at construction to set the outer container's top padding. Once XML inflation of this view
 * finishes, this view and its customContainer are handed to removeToSpecChild.
 */
package com.cyratix.fishing.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomCustomerCardContainerBinding
import com.torravik.common.ext.dp2px
import com.torravik.common.ext.removeToSpecChild

class CustomerCardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomCustomerCardContainerBinding

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomerCardContainer, defStyleAttr, defStyleAttr);
        val isTop: Boolean = array.getBoolean(R.styleable.CustomerCardContainer_isTop, false);
        array.recycle();

        LayoutInflater.from(context).inflate(R.layout.custom_customer_card_container, this, true);
        mBinding = CustomCustomerCardContainerBinding.bind(this);

        // Only isTop adds top padding, which is context.dp2px(3F); setPadding also sets the other
        // three sides to 0.
        val paddingTop = if (isTop)context.dp2px(3F) else 0
        mBinding.customOutContainer.setPadding(0, paddingTop ,0, 0);

      }

    /**
     * This runs after the children declared in XML have been added, and after init has bound
     * mBinding.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        removeToSpecChild(this, mBinding.customContainer);
    }
}

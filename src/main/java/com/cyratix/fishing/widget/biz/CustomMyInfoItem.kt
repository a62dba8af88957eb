/*
 * Shows one row of a profile list: a title and either a text value or an image, with an optional
 * divider and arrow. All settings come from XML attributes read once in init. After that, setValue
 * changes the text, getAvatar exposes the image view and enablePressAble toggles the pressed
 * highlight.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomMyInfoItemBinding
import com.torravik.common.ext.getSelectItemRes
import com.torravik.common.ext.show

class CustomMyInfoItem @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0 ) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * The mode attribute is compared only with MODE_IMAGE, so any other value, including a
         * missing one, gets the text layout.
         */
        const val MODE_NORMAL = 0
        const val MODE_IMAGE = 1
    }

    private val mBinding: CustomMyInfoItemBinding
    private var mMode = MODE_NORMAL

    init {
        // The attributes are read by raw position, so the indices below must match the order of
        // entries in R.styleable.CustomMyInfoItem. The array is recycled before inflation because
        // only the copied values are used afterwards.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomMyInfoItem, defStyleAttr, defStyleAttr)
        val itemTitle = typedArray.getString(4)
        val itemMode = typedArray.getInt(3, mMode)
        val itemValue = typedArray.getString(0)
        val itemDividerVis = typedArray.getBoolean(2, true)
        val itemArrowVis = typedArray.getBoolean(1, true)
        typedArray.recycle()

        LayoutInflater.from(context).inflate(R.layout.custom_my_info_item, this, true)
        mBinding = CustomMyInfoItemBinding.bind(this)

        mBinding.customTitle.text = itemTitle

        var isModeImage = itemMode == MODE_IMAGE
        mBinding.customContent.show(!isModeImage)
        mBinding.customImgContainer.show(isModeImage)

        val verticalPadding = resources.getDimensionPixelSize(R.dimen.common_space_half)
        // Image mode keeps the horizontal padding and sets top and bottom to common_space_half.
        // The XML value is ignored in this mode.
        if (isModeImage) {
            mBinding.customItemContainer.setPadding(
                mBinding.customItemContainer.paddingLeft,
                verticalPadding,
                mBinding.customItemContainer.paddingRight,
                verticalPadding
            )
        } else {
            mBinding.customContent.text = itemValue
        }

        mBinding.customDivider.show(itemDividerVis)

        mBinding.customArrow.show(itemArrowVis)
        // The pressed highlight follows arrow visibility, so a row without an arrow looks
        // untappable unless enablePressAble(true) is called later.
        enablePressAble(itemArrowVis)
    }

    fun setValue( input: CharSequence ) {
        mBinding.customContent.text = input
    }

    fun getAvatar(): ImageView = mBinding.customImg

    fun enablePressAble( enable: Boolean = true ) {
        // Passing false removes the foreground entirely.
        mBinding.root.foreground = if (enable) getSelectItemRes(context) else null
    }

}

/*
 * Quota card with a title, two subtitles, two index values and a CircleProgressView, plus an add
 * panel and a close button. init inflates and binds the layout, then shows the content with the
 * add panel and close button hidden. Callers switch these with showAddContainer and showClose, and
 * hook up clicks with onAddEvent and onCloseEvent.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomQuotaCardBinding
import com.cyratix.fishing.widget.common.CircleProgressView
import com.torravik.common.ext.show

class CustomQuotaCardView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0 ) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomQuotaCardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_quota_card, this, true)
        mBinding = CustomQuotaCardBinding.bind(this)
        // The card starts in content mode, and the close button stays hidden until showClose(true)
        // is called.
        showAddContainer(false)
        showClose(false)
    }

    /**
     * Exposes the progress view so callers set its values directly. Each read goes through the
     * binding.
     */
    val mProgressView: CircleProgressView
        get() = mBinding.customProgress

    fun initTitle( regionTitle: CharSequence ) {
        mBinding.customTxtTitle.text = regionTitle
    }

    fun initSubTitle( leftTitle: CharSequence, rightTitle: CharSequence ) {
        mBinding.customCardSubTitle1.text = leftTitle
        mBinding.customCardSubTitle2.text = rightTitle
    }

    fun displayBottom( display: Boolean ) {
        mBinding.vIndexContainer.show(display)
    }

    fun showIndexVal( leftVal: CharSequence, rightVal: CharSequence ) {
        mBinding.customCardValue1.text = leftVal
        mBinding.customCardValue2.text = rightVal
    }

    fun showAddContainer( display: Boolean ) {
        // When display is true the add panel shows and the content becomes INVISIBLE rather than
        // GONE, so it keeps its space and the card keeps its size. When display is false the
        // content shows again.
        mBinding.vContentContainer.visibility = if (display) INVISIBLE else VISIBLE
        mBinding.vAddContainer.show(display)
    }

    fun showClose( display: Boolean ) {
        mBinding.customBtnClose.show(display)
    }

    fun onAddEvent( callback: () -> Unit ) {
        // Each call replaces the listener set by the previous call.
        mBinding.imgAdd.setOnClickListener { callback() }
    }

    fun onCloseEvent( callback: () -> Unit ) {
        mBinding.customBtnClose.setOnClickListener { callback() }
    }

}

/*
 * Holds two quota cards, a current card and a compare card, and forwards titles, subtitles, values
 * and progress percents to each. The compare card starts with its add container and close button
 * shown. Tapping add runs the callback set by registerCallback, and tapping close brings the add
 * container back. setCardValue maps a QuotaDetailInfo onto either card, which is how the current
 * and compare setters share one path.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.quota.QuotaDetailInfo
import com.cyratix.fishing.databinding.CustomCompareCardBinding
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.removePercent
import com.cyratix.fishing.helper.ext.typeResetColor

class CustomCompareCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = run {
        LayoutInflater.from(context).inflate(R.layout.custom_compare_card, this, true)
        CustomCompareCardBinding.bind(this)
    }

    /**
     * Empty by default, so an add tap before registerCallback does nothing.
     */
    private var mCallback:()->Unit = {

    }

    init {
        mBinding.cardCompare.apply {
            showAddContainer(true)
            showClose(true)
            // Only the compare card's progress view gets this color type. The current card keeps
            // its own.
            mProgressView.typeResetColor(2)
            onAddEvent {
                // The field is read at tap time, so a callback registered after init is still the
                // one that runs.
                mCallback()
            }
            onCloseEvent {
                // Closing only shows the add container again. The card's values are left
                // untouched.
                showAddContainer(true)
            }
        }
    }

    fun displayBottom(display:Boolean){
        mBinding.cardCompare.displayBottom(display)
        mBinding.cardCurrent.displayBottom(display)
    }

    /**
     * 左右固定头部
     */
    fun initTitle(leftTitle:String, rightTitle: String){
        mBinding.cardCurrent.initSubTitle(leftTitle, rightTitle)
        mBinding.cardCompare.initSubTitle(leftTitle, rightTitle)
    }

    fun setCurrentTitle(title: String){
        mBinding.cardCurrent.initTitle(title)
    }

    fun setCompareTitle(title: String){
        mBinding.cardCompare.initTitle(title)
    }

    /**
     * 当前编码的本期的数据
     */
    fun setCurrentValue(leftValue:String, rightValue: String, percent:Float){
        mBinding.cardCurrent.showIndexVal(leftValue,rightValue)
        mBinding.cardCurrent.mProgressView.resetPercent(percent)
    }

    /**
     * 对比编码的本期的数据
     */
    fun setCompareValue(leftValue:String, rightValue: String, percent:Float){
        mBinding.cardCompare.showIndexVal(leftValue,rightValue)
        mBinding.cardCompare.mProgressView.resetPercent(percent)
    }

    //指标报表的数据适用, 适用于报表数据的编码指标结构
    fun setCardValue(cardView: CustomQuotaCardView, info: QuotaDetailInfo) {

        // rate drives the progress bar, while paidRate and unpaidRate become the left and right
        // values.
        val percent = info.rate.removePercent()
        val count = info.paidRate.defString()
        val hidden = info.unpaidRate.defString()

        cardView.showIndexVal(count,hidden)
        cardView.mProgressView.resetPercent(percent)
    }

    fun setCurrentCardValue(info: QuotaDetailInfo) {
        setCardValue(mBinding.cardCurrent, info)
    }

    fun setCompareCardValue(info: QuotaDetailInfo) {
        setCardValue(mBinding.cardCompare, info)
    }

    fun registerCallback(callback:()->Unit){
        // Replaces any earlier callback, so only one is kept.
        mCallback = callback
    }

    fun showCompareAddView(show:Boolean){
        mBinding.cardCompare.showAddContainer(show)
    }
}

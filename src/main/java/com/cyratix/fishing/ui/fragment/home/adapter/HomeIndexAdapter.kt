/*
 * Binds each NorthQuota entry into one banner page of item_home_index: a title, a score text with
 * a smaller second part, a state label against the average, an optional range label, a progress
 * ring and a "more" button. The score text depends on both jobCode() and serverType. It joins
 * serveTypePrefix with either the isValid label or the two halves from getSeparate. betterAvg
 * drives both the state label and the ring colour. Button taps reach a caller only after
 * onBtnClick has set the callback.
 */
package com.cyratix.fishing.ui.fragment.home.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.quota.NorthQuota
import com.cyratix.fishing.helper.adapter.ItemChildListener
import com.cyratix.fishing.helper.ext.removePercent
import com.cyratix.fishing.helper.ext.typeResetColor
import com.cyratix.fishing.helper.logicExt.home.jobCode
import com.cyratix.fishing.helper.logicExt.setStateColorBg
import com.cyratix.fishing.widget.common.CircleProgressView
import com.torravik.common.ext.show
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import timber.log.Timber

/**
 * 首页指标Banner bindData
 */
open class HomeIndexAdapter : BaseBannerAdapter<NorthQuota>() {

    /**
     * Stays null until onBtnClick is called, so taps before that only log.
     */
    private var mChildCallback: ItemChildListener<NorthQuota>? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_index
    }

    override fun bindData(holder: BaseViewHolder<NorthQuota>, data: NorthQuota, position: Int, pageSize: Int) {
        //title
        holder.findViewById<TextView>(R.id.txt_title).text = data.name
        //score数据
        val (first: String, last: String) = if (jobCode() == "grid_housekeeper" && data.serverType == "3") {
            // For "grid_housekeeper" with serverType "3", the text is the prefix plus the isValid
            // label, with no smaller part.
            isValid(data.isValid) to ""
        } else if (jobCode() == "xmjl" && data.serverType == "3") {
            // Example: validRatio "8/10" gives first "8/" and last "10". A value without exactly
            // one slash gives "/" and "".
            getSeparate(data.validRatio).let { it.first + "/" to it.second }
        } else {
            getSeparate(data.score).let { it.first + "/" to it.second }
        }
        val serve: String = serveTypePrefix(data.serverType) + first
        val builder = SpannableStringBuilder()
        builder.append(serve)
        // start marks where `last` begins, so the 0.7 relative size span shrinks only that
        // trailing part.
        val start = builder.length
        builder.append(last)
        builder.setSpan(RelativeSizeSpan(0.7f), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val span = SpannedString(builder)
        holder.findViewById<TextView>(R.id.txt_index1).text = span
        //better state
        val diff = data.betterAvg.removePercent()
        // A negative diff picks style type 3. Zero and positive both use type 1 and differ only in
        // text.
        val (state, type) = if (diff < 0) "低于平均水平" to 3
        else if (diff == 0f) "等于平均水平" to 1
        else "高于平均水平" to 1
        holder.findViewById<TextView>(R.id.txt_state).let {
            it.text = state
            it.setStateColorBg(type)
        }
        //ranger
        val showRanger = data.serverType == "4" //是否显示范围
        // The range label is only visible for serverType "4". Other types hide it without
        // restyling.
        holder.findViewById<TextView>(R.id.txt_range).let {
            it.show(showRanger)
            if (showRanger)
                it.setStateColorBg(1)
        }

        //rate
        val rate = data.rate.removePercent()
        holder.findViewById<CircleProgressView>(R.id.progress_view).let {
            // Reuses diff, so the ring takes colour type 1 whenever the state label says below
            // average.
            it.typeResetColor(if (diff < 0) 1 else 0)
            it.resetPercent(rate)
        }

        //btn event
        holder.findViewById<View>(R.id.btn_more).setOnClickListener {
            Timber.d("==>onClick: $position")
            // position is the page position the banner library passed to bindData.
            mChildCallback?.onChildClick(data, position)
        }
    }

    //是否达标：0 为是，1 为否
    fun isValid(isValid: String?): String = when(isValid) {
        "0" -> "：是"
        "1" -> "：否"
        else -> ""
    }

    //按照考核类型前缀
    fun serveTypePrefix(type: String?): String = when(type) {
        "1" -> "已覆盖"
        "2" -> "已复用"
        "3" -> if (jobCode() == "grid_housekeeper") {
            "是否达标"
        }else if (jobCode() == "xmjl") {
            "达标比"
        }else {
            "已满意"
        }
        "4" -> "已收缴"
        else -> ""
    }


    /**
     * Returns the halves only when the split yields exactly two parts. null, "", "5" or "1/2/3"
     * all give two empty strings.
     */
    fun getSeparate(str: String?): Pair<String, String> {
        val arr = (str?: "").split("/")
        if (arr.size == 2) {
            return arr[0] to arr[1]
        }else {
            return "" to ""
        }
    }

    fun onBtnClick(callback: ItemChildListener<NorthQuota>) {
        this.mChildCallback = callback
    }
}

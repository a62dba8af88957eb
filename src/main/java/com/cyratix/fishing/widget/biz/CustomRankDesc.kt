/*
 * Shows a rank line built from five text views: two labels are read from XML attributes and set
 * once in init, and the rank, percentage and an optional comparison arrow are filled in later by
 * setNumPercent. The views are bound during construction, so setNumPercent and changeStartTitle
 * can be called any time afterwards. changeStartTitle only replaces the start label that init set
 * from the attributes.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.cyratix.fishing.R
import com.cyratix.fishing.helper.logicExt.rank.showRank
import com.torravik.common.ext.show

class CustomRankDesc @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private lateinit var mTextStart: TextView
    private lateinit var mRankTextView: TextView
    private lateinit var mDescTextView: TextView
    private lateinit var mTextArrow: TextView

    init {
        val array = context.obtainStyledAttributes(
            attributeSet, R.styleable.CustomRankDesc, defStyleAttr, defStyleAttr
        )

        // Styleable index 1 goes to the start label and index 0 to the end label, so reordering
        // the styleable's attributes swaps the two labels.
        val ch1 = array.getString(1)
        val ch2 = array.getString(0)
        array.recycle()

        LayoutInflater.from(context).inflate(R.layout.custom_rank_desc, this, true)

        mTextStart = findViewById(R.id.custom_txt_start)
        val end = findViewById<TextView>(R.id.custom_txt_end)
        mRankTextView = findViewById(R.id.custom_txt_mid)
        mDescTextView = findViewById(R.id.custom_txt_percent)
        mTextArrow = findViewById(R.id.custom_txt_arrow)

        mTextStart.text = ch1
        end.text = ch2
    }

    fun setNumPercent(rank: String, percentDesc: String, compareRank: Int? = null) {
        mRankTextView.text = rank
        mDescTextView.text = percentDesc

        // A null compareRank hides the arrow. A value of zero also hides it. Any other value, for
        // example -3, shows the text "-3" and is passed to showRank.
        mTextArrow.show(compareRank != null)
        if (compareRank != null) {
            val showArrow = compareRank != 0
            mTextArrow.show(showArrow)
            if (showArrow) {
                mTextArrow.text = compareRank.toString()
                mTextArrow.showRank(compareRank)
            }
        }
    }

    fun changeStartTitle(title: CharSequence) {
        mTextStart.text = title
    }
}

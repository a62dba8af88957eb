/*
 * Shows a title and a point value. The title is read from the first string attribute of the
 * CustomRankPoint styleable and set in init, right after the layout is inflated, and changeTitle
 * can replace it later. setPoint fills the value label, which shows whatever the layout gives it
 * until then.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.cyratix.fishing.R

class CustomRankPoint @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private lateinit var mTxtPoint: TextView
    private lateinit var mTxtTitle: TextView

    init {
        val array = context.obtainStyledAttributes(
            attributeSet, R.styleable.CustomRankPoint, defStyleAttr, defStyleAttr
        )

        // A missing attribute yields null, so the title starts out empty.
        val ch1 = array.getString(0)
        array.recycle()

        LayoutInflater.from(context).inflate(R.layout.custom_rank_point, this, true)
        mTxtPoint = findViewById(R.id.custom_txt_point)
        mTxtTitle = findViewById(R.id.custom_txt_name)
        mTxtTitle.text = ch1
    }

    fun setPoint(point: CharSequence) {
        mTxtPoint.text = point
    }

    fun changeTitle(ch: CharSequence) {
        mTxtTitle.text = ch
    }
}

/*
 * Builds a form row from the shared pick-item layout and fills its title and required marker from
 * the FormRangePeriodItem styleable attributes.
 */
package com.cyratix.fishing.widget.form

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.widget.SelectItem
import com.cyratix.fishing.databinding.CustomFormPickItemBinding
import com.cyratix.fishing.helper.logicExt.setFormTitle

class FormRangePeriodItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBinding: CustomFormPickItemBinding

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.FormRangePeriodItem, defStyleAttr, defStyleAttr
        )
        // Index 1 is read as the title and index 0 as the required flag, so both depend on the
        // attribute order in this styleable.
        val title = a.getString(1)
        val isMust = a.getBoolean(0, false)
        a.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_form_pick_item, this, true)
        mBinding = CustomFormPickItemBinding.bind(this)

        mBinding.customTitle.setFormTitle(title, isMust)
        mBinding.customValue.setOnClickListener {
        }
    }

    /**
     * The cast throws ClassCastException when the view's context is not an Activity.
     */
    private val mActivity: Activity
        get() = context as Activity

    fun resetRangeItem(timePeriod: List<SelectItem>) {
    }
}

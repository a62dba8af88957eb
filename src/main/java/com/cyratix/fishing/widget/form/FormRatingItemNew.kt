/*
 * Shows one rating entry: a rating bar, a visit date, a user name and a description that can be
 * swapped for a no-visit placeholder. Init reads the editable flag, inflates the layout and binds
 * it; callers then fill the fields through the setters in any order.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormRatingNewBinding

class FormRatingItemNew @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attr, defStyle) {

    private val mBinding: CustomFormRatingNewBinding

    init {
        // Index 0 holds the editable flag and defaults to false, so when the XML omits it the bar
        // is read-only.
        val array = context.obtainStyledAttributes(attr, R.styleable.FormRatingItemNew, defStyle, defStyle)
        array.getString(1)
        val editable = array.getBoolean(0, false)
        array.getString(3)
        array.getString(5)
        array.getString(4)
        array.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_form_rating_new, this, true)
        mBinding = CustomFormRatingNewBinding.bind(this)
        // An indicator bar ignores touch, so the user can change the rating only when editable is
        // true.
        mBinding.customRatingbar.setIsIndicator(!editable)
    }

    /**
     * Clamps the value to 0..5 before assigning it, so -1 becomes 0, 7.5 becomes 5, and 3.5 passes
     * through unchanged.
     */
    fun setRating(rating: Float) {
        var ra = rating
        if (ra < 0) {
            ra = 0f
        }
        if (ra > 5) {
            ra = 5f
        }
        mBinding.customRatingbar.rating = ra
    }

    fun setTime(date: String?) {
        mBinding.visitDate.text = date
    }


    fun setUser(userName: String?) {
        mBinding.userName.text = userName
    }

    fun setDesc(desc: String?) {
        mBinding.visitContent.text = desc
    }

    /**
     * Shows exactly one of the two views and hides the other with GONE, so the hidden one takes no
     * space.
     */
    fun noVisit(noVisit: Boolean) {
        if (noVisit) {
            mBinding.visitContent.visibility = View.GONE
            mBinding.noVisit.visibility = View.VISIBLE
        }else{
            mBinding.visitContent.visibility = View.VISIBLE
            mBinding.noVisit.visibility = View.GONE
        }
    }
}

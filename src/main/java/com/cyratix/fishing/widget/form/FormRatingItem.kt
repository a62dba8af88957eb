/*
 * Shows a titled rating bar that is read-only unless the styleable's edit flag is set. Its setter
 * clamps input, and its getter reports the value as a whole-number string.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormRatingBinding

class FormRatingItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBinding: CustomFormRatingBinding

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.FormRatingItem, defStyleAttr, defStyleAttr
        )
        val title = a.getString(1)
        val isEdit = a.getBoolean(0, false)
        a.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_form_rating, this, true)
        mBinding = CustomFormRatingBinding.bind(this)
        mBinding.customTitle.text = title
        // When the edit flag is false, which is its default, the bar acts as an indicator and
        // ignores touches.
        mBinding.customRatingbar.setIsIndicator(!isEdit)
    }

    fun setRating(rating: Float) {
        var rating = rating
        // Clamps the value to the range 0 to 5, so -1 becomes 0 and 7 becomes 5.
        if (rating < 0.0f) {
            rating = 0.0f
        } else if (rating > 5.0f) {
            rating = 5.0f
        }
        mBinding.customRatingbar.rating = rating
    }

    fun getRating(): String {
        // Truncates rather than rounds, so 3.5 gives "3" and 4.9 gives "4".
        return mBinding.customRatingbar.rating.toInt().toString()
    }

}

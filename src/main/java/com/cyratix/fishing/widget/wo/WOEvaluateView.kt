/*
 * A FrameLayout with a button that opens a popup of four choices, and a result label styled for
 * the chosen one. Choice index i is used in parallel on three arrays: RESULT_ARRAY[i] is the
 * reported code, mTxtArray[i] is the label text and mColorArray[i] is the text color. Tapping a
 * popup child runs onItemSelect and dismisses the popup. It then passes the code, plus a flag that
 * is true only for the last choice, to the registered callback. setCurrentState styles the label
 * from a code without calling the callback, and getSelectState reads the code back from
 * mSelectState.
 */
package com.cyratix.fishing.widget.wo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomWoEvaluateBinding
import com.torravik.common.ext.show
import com.torravik.common.ext.childSequence
import com.torravik.common.ext.dp2px
import com.torravik.common.ext.getAlphaColor
import com.torravik.common.ext.getResColor

class WOEvaluateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomWoEvaluateBinding
    private val mColorArray: IntArray
    private val mTxtArray: Array<String>
    /**
     * Null until a choice is tapped or setCurrentState matches a code, and getSelectState returns
     * null while it is null.
     */
    private var mSelectState: Int? = null
    /**
     * The default does nothing, so taps work before registerDenyCallback is called.
     */
    private var mResultCallback: (String, Boolean) -> Unit = { _, _ -> }

    companion object {
        val RESULT_ARRAY = arrayOf("A", "B", "N", "X")
    }

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.WOEvaluateView, defStyleAttr, defStyleAttr)
        // Index 0 sets whether the button is shown (default true), and index 1 is the initial
        // button text, which may be null.
        val isEdit = attr.getBoolean(0, true)
        val defState = attr.getString(1)
        attr.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_wo_evaluate, this, true)
        mBinding = CustomWoEvaluateBinding.bind(this)
        mBinding.customBtn.setOnClickListener { showPopWindow() }
        mBinding.customBtn.show(isEdit)
        mBinding.customBtn.text = defState
        // This array is in the same order as RESULT_ARRAY and mTxtArray, and all three must stay
        // the same length because one index is used on each.
        mColorArray = intArrayOf(
            context.getResColor(R.color.colorMainTheme),
            context.getResColor(R.color.colorTheme3),
            context.getResColor(R.color.txtRegular),
            context.getResColor(R.color.colorTheme2),
        )
        mTxtArray = arrayOf(
            resources.getString(R.string.wo_evaluate_state1),
            resources.getString(R.string.wo_evaluate_state2),
            resources.getString(R.string.wo_evaluate_state3),
            resources.getString(R.string.wo_evaluate_state4),
        )
    }

    private fun showPopWindow() {
        val v = LayoutInflater.from(context).inflate(R.layout.item_wo_evaluate_pop, this, false)
        // Unspecified specs let the content report its natural size, which is needed to place the
        // popup before it is shown.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The last argument makes the popup focusable, so with a background drawable set it can be
        // dismissed by touching outside it.
        val window = PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.isTouchable = true
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val location = IntArray(2)
        val view = mBinding.customBtn
        view.getLocationOnScreen(location)
        // For example, a button at screen x 500 with width 100, a popup width of 200 and an
        // xMargin of 36 px give x = 364. The y position is the button top minus the popup height
        // and yMargin.
        val wSize = Size(window.contentView.measuredWidth, window.contentView.measuredHeight)
        val yMargin = context.dp2px(7f)
        val xMargin = context.dp2px(12f)
        // Show the popup above the button, right-aligned with it
        window.showAtLocation(view, Gravity.START or Gravity.TOP, (location[0] + view.width) - wSize.width - xMargin, location[1] - wSize.height - yMargin)
        (v as ViewGroup).childSequence().forEachIndexed { i, child ->
            child.setOnClickListener {
                onItemSelect(i)
                window.dismiss()
                val result = RESULT_ARRAY[i]
                // This is true only for the last choice, index 3 with four labels.
                val deny = i == mTxtArray.size - 1
                mResultCallback.invoke(result, deny)
            }
        }
    }

    private fun onItemSelect(index: Int) {
        val r = context.dp2px(14f)
        val view = mBinding.customResult
        val str = mTxtArray[index]
        val color = mColorArray[index]
        mSelectState = index
        view.text = str
        view.setTextColor(color)
        // The rounded background, with a corner radius of 14 dp, uses a tint derived from the
        // choice color.
        val c = color.getAlphaColor(0.06f)
        view.background = PaintDrawable(c).apply { setCornerRadius(r.toFloat()) }
    }

    /**
     * Called with no argument, this hides the button.
     */
    fun enableEdit(enable: Boolean = false) {
        mBinding.customBtn.show(enable)
    }

    fun setCurrentState(result: String?) {
        // Null becomes an empty string, which matches no code, so the index is -1 and the label is
        // left unchanged. The callback is not invoked here.
        val index = RESULT_ARRAY.indexOf(result ?: "")
        if (index > -1) {
            onItemSelect(index)
        }
    }

    fun getSelectState(): String? {
        val index = mSelectState ?: -1
        return if (index < 0) null else RESULT_ARRAY[index]
    }

    fun registerDenyCallback(callback: (String, Boolean) -> Unit) {
        this.mResultCallback = callback
    }

}

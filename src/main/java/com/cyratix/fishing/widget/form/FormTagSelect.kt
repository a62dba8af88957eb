/*
 * Single-choice tag picker: setTagList rebuilds the container with one TextView per string, and
 * the selection is stored only in the views' isSelected flags, which getSelectIndex scans. A tap
 * on an editable list first reports the index to the callback from registerConfirmCallback, then
 * marks that tag selected and clears the rest. The callback is also invoked when the tag was
 * already selected.
 */
package com.cyratix.fishing.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomFormTagSelectBinding
import com.torravik.common.ext.dp2px

class FormTagSelect : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FormTagSelect, defStyleAttr, defStyleAttr)
        val title = array.getString(0)
        array.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_form_tag_select, this, true)
        mBinding = CustomFormTagSelectBinding.bind(this)
        mBinding.customTitle.text = title
    }

    private var mIndexCallback: (Int) -> Unit = {}
    private val mBinding: CustomFormTagSelectBinding
    fun setTagList(list: List<String>, defPosition: Int = 0, editable: Boolean = true) {
        // Old tags are removed first, so repeated calls replace rather than append, and any
        // previous selection is lost.
        mBinding.customTagContainer.removeAllViews()
        val resourceColor = ResourcesCompat.getColorStateList(resources, R.color.selector_form_tag, null)
        val tagMinWidth = context.dp2px(64f)
        val tagMinHeight = context.dp2px(28f)
        list.forEachIndexed { tagIndex, tagName ->
            val textView = TextView(context)
            textView.setTextColor(resourceColor)
            textView.text = tagName
            textView.textSize = 12f
            textView.minWidth = tagMinWidth
            textView.minHeight = tagMinHeight
            textView.gravity = Gravity.CENTER
            textView.setBackgroundResource(R.drawable.selector_form_tag_bg)
            // Editability is captured per call. With editable false, taps neither notify nor
            // change selection, though defPosition still applies.
            textView.setOnClickListener {
                if (!editable) return@setOnClickListener
                mIndexCallback(tagIndex)
                onChildClick(tagIndex,textView)
            }
            mBinding.customTagContainer.addView(textView)
        }
        // An out-of-range default, such as defPosition 5 for three tags or any value for an empty
        // list, leaves nothing selected.
        if (defPosition in list.indices) {
            checkIndexChild(defPosition)
        }
    }

    private fun onChildClick(index: Int, child: View) {
        if (child.isSelected) {
            return
        }
        checkIndexChild(index)
    }

    private fun checkIndexChild(index: Int) {
        // Every child's index is compared with the target, so at most one tag stays selected.
        mBinding.customTagContainer.children.forEachIndexed { i, child ->
            child.isSelected = index == i
        }
    }

    fun getSelectIndex(): Int {
        if (mBinding.customTagContainer.childCount == 0) {
            return -1
        }
        // indexOfFirst also yields -1 when tags exist but none is selected, as after an
        // out-of-range defPosition.
        return mBinding.customTagContainer.children.indexOfFirst { it.isSelected }
    }

    fun registerConfirmCallback(callback: (Int) -> Unit) {
        mIndexCallback = callback
    }

    fun setTitle(title: CharSequence) {
        mBinding.customTitle.text = title
    }

}

/*
 * A LinearLayout that inflates a titled header with an arrow and a content container, and expands
 * or collapses the container when the arrow area is tapped. The title comes from the first styled
 * attribute. inverseOpen rotates the arrow by 180 degrees. While the arrow turns, an update
 * listener scales the container height between zero and a remembered height. When the animation
 * ends, the container gets wrap-content height back, and its visibility and the state label are
 * flipped. mStoreContainerHeight carries the height between toggles, so a collapsed container
 * still has a height to grow back to.
 */
package com.cyratix.fishing.widget.wo

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomWoCollapsableViewBinding
import com.torravik.common.ext.removeToSpecChild
import com.torravik.common.ext.show
import timber.log.Timber

class WOCollapsableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomWoCollapsableViewBinding
    /**
     * Last container height seen above 10 px. It stays 0 until the container has been laid out
     * taller than that, and in that case opening grows from 0 to 0 and only snaps to wrap-content
     * at the end.
     */
    private var mStoreContainerHeight: Int = 0

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.WOCollapsableView, defStyleAttr, defStyleAttr)
        // Styleable index 0 is read as the title and is null when the attribute is not set.
        val title = attr.getString(0)
        attr.recycle()
        LayoutInflater.from(context).inflate(R.layout.custom_wo_collapsable_view, this, true)
        mBinding = CustomWoCollapsableViewBinding.bind(this)
        mBinding.customTitle.text = title
        mBinding.customVArrowContainer.setOnClickListener {
            inverseOpen()
        }
    }

    private fun inverseOpen() {
        // The open state is read from visibility, which the end listener sets after each toggle.
        val isOpen = mBinding.customContainer.visibility == VISIBLE
        val icon = mBinding.customCollapseArrow
        // Keep the last real height so a collapsed container can still be animated open
        val height = if (mBinding.customContainer.height > 10) {
            mStoreContainerHeight = mBinding.customContainer.height
            mBinding.customContainer.height
        } else mStoreContainerHeight
        // Opening turns the arrow from 180 to 360 and closing from 0 to 180, so it always turns
        // the same way.
        val start = if (isOpen) 0f else 180f
        val end = if (isOpen) 180f else 360f
        icon.rotation = start
        icon.animate().rotation(end).setListener(object : Animator.AnimatorListener {
            // The container is made visible before the first frame, so the height that grows while
            // opening can be seen.
            override fun onAnimationStart(animation: Animator) = mBinding.customContainer.show(true)
            override fun onAnimationEnd(animation: Animator) {
                // Wrap-content is restored so later content changes can resize the container
                // instead of pinning it to the last animated height.
                mBinding.customContainer.layoutParams =
                    LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                mBinding.customContainer.show(!isOpen)
                mBinding.customCollapseState.text = if (isOpen) "展开" else "收起"
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }).setUpdateListener {
            // With height 400 and fraction 0.25, closing gives 300 and opening gives 100.
            val changeHeight = height * it.animatedFraction
            val calHeight = if (isOpen) height - changeHeight else changeHeight
            Timber.d("==>calHeight: $calHeight")
            mBinding.customContainer.layoutParams =
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, calHeight.toInt())
        }.setDuration(300).start()
    }


    override fun onFinishInflate() {
        // This runs after the children declared in XML for this view are added, and mBinding
        // already exists from init when it is passed to the helper.
        super.onFinishInflate()
        removeToSpecChild(this, mBinding.customContainer)
    }

}

// Stands in for BannerViewPager (com.zhpan.bannerview.BannerViewPager): a FrameLayout around a ViewPager2 that
// pages through the adapter's items. The reveal widths let the neighbour pages peek in, the page margin splits
// the pages. It neither loops nor plays by itself and draws no indicator, so those setters (and the lifecycle
// one, which would pause playing) change nothing.
// T is declared `in` so that the view bindings' raw BannerViewPager fields pass where a BannerViewPager<NorthQuota>
// is expected.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

open class BannerViewPager<in T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mViewPager = ViewPager2(context)
    private var mAdapter: BaseBannerAdapter<T>? = null
    private var mPageMargin = 0
    private var mRevealLeft = 0
    private var mRevealRight = 0

    init {
        addView(mViewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: BaseBannerAdapter<@UnsafeVariance T>): BannerViewPager<T> = apply {
        mAdapter = adapter
    }

    @Suppress("UNUSED_PARAMETER")
    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> = this

    fun setPageMargin(pageMargin: Int): BannerViewPager<T> = apply {
        mPageMargin = pageMargin
    }

    @Suppress("UNUSED_PARAMETER")
    fun setCanLoop(canLoop: Boolean): BannerViewPager<T> = this

    fun setRevealWidth(leftRevealWidth: Int, rightRevealWidth: Int): BannerViewPager<T> = apply {
        mRevealLeft = leftRevealWidth
        mRevealRight = rightRevealWidth
    }

    @Suppress("UNUSED_PARAMETER")
    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T> = this

    @Suppress("UNUSED_PARAMETER")
    fun setIndicatorVisibility(visibility: Int): BannerViewPager<T> = this

    fun create() {
        val adapter = mAdapter ?: throw NullPointerException("You must set adapter for BannerViewPager")
        if (mPageMargin > 0) mViewPager.setPageTransformer(MarginPageTransformer(mPageMargin))
        if (mRevealLeft > 0 || mRevealRight > 0) {
            (mViewPager.getChildAt(0) as RecyclerView).apply {
                setPadding(mRevealLeft, 0, mRevealRight, 0)
                clipToPadding = false
            }
            mViewPager.offscreenPageLimit = 1
        }
        mViewPager.adapter = adapter
    }

    fun refreshData(list: List<T>) {
        val adapter = mAdapter ?: return
        adapter.setData(list)
        if (mViewPager.currentItem >= adapter.itemCount) mViewPager.setCurrentItem(0, false)
    }
}

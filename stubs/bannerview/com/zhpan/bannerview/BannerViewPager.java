// Stands in for BannerViewPager (com.zhpan.bannerview.BannerViewPager): a FrameLayout around a ViewPager2 that
// pages through the adapter's items. The reveal widths let the neighbour pages peek in, the page margin splits
// the pages. It neither loops nor plays by itself and draws no indicator, so those setters
// (and the lifecycle one, which would pause playing) change nothing.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private int mPageMargin;
    private int mRevealLeft;
    private int mRevealRight;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        mRevealLeft = leftRevealWidth;
        mRevealRight = rightRevealWidth;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        return this;
    }

    public void create() {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        if (mPageMargin > 0) {
            mViewPager.setPageTransformer(new MarginPageTransformer(mPageMargin));
        }
        if (mRevealLeft > 0 || mRevealRight > 0) {
            RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
            recyclerView.setPadding(mRevealLeft, 0, mRevealRight, 0);
            recyclerView.setClipToPadding(false);
            mViewPager.setOffscreenPageLimit(1);
        }
        mViewPager.setAdapter(mAdapter);
    }

    public void refreshData(List<? extends T> list) {
        mAdapter.setData(list);
        if (mViewPager.getCurrentItem() >= mAdapter.getItemCount()) {
            mViewPager.setCurrentItem(0, false);
        }
    }
}

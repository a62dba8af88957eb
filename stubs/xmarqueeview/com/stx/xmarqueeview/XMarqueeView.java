// Stands in for XMarqueeView (com.stx.xmarqueeview.XMarqueeView): a ViewFlipper holding one view per adapter item;
// startFlipping moves to the next item every 3 seconds, sliding it up.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Each adapter item gets its own page. The 3000 ms interval is set after ViewFlipper has read the
 * layout attributes, so it overrides any flipInterval given there.
 */
public class XMarqueeView extends ViewFlipper {
    private XMarqueeViewAdapter<?> mAdapter;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        if (mAdapter != null) mAdapter.setOnDataChanged(null);
        mAdapter = adapter;
        adapter.setOnDataChanged(this::fill);
        fill();
    }

    private void fill() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            View view = mAdapter.onCreateView(this);
            mAdapter.onBindView(this, view, i);
            addView(view);
        }
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}

// Stands in for AndroidPicker's LinkageWheelLayout (com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout):
// up to three linked wheels filled from a LinkageProvider; choosing a row refills the wheels after it and reports
// the chosen item of each level to the listener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.Collections;

public class LinkageWheelLayout extends LinearLayout {
    private final WheelColumn mFirstWheel;
    private final WheelColumn mSecondWheel;
    private final WheelColumn mThirdWheel;
    private LinkageProvider mProvider;
    private boolean mThirdVisible = true;
    private OnLinkageSelectedListener mListener;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mFirstWheel = new WheelColumn(context);
        mSecondWheel = new WheelColumn(context);
        mThirdWheel = new WheelColumn(context);
        addView(mFirstWheel);
        addView(mSecondWheel);
        addView(mThirdWheel);
        mFirstWheel.setOnPickListener(item -> {
            fillSecond(0);
            notifySelected();
        });
        mSecondWheel.setOnPickListener(item -> {
            fillThird(0);
            notifySelected();
        });
        mThirdWheel.setOnPickListener(item -> notifySelected());
    }

    public void setData(LinkageProvider provider) {
        mProvider = provider;
        mFirstWheel.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        // This stub always asks with null because it has no setDefaultValue; AndroidPicker passes
        // the first value given to its setDefaultValue.
        mFirstWheel.setItems(provider.provideFirstData(), provider.findFirstIndex(null));
        fillSecond(-1);
    }

    public void setFormatter(WheelFormatter first, WheelFormatter second, WheelFormatter third) {
        mFirstWheel.setFormatter(first::formatItem);
        mSecondWheel.setFormatter(second::formatItem);
        mThirdWheel.setFormatter(third::formatItem);
    }

    public void setThirdVisible(boolean thirdVisible) {
        mThirdVisible = thirdVisible;
        if (mProvider != null) fillThird(-1);
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener onLinkageSelectedListener) {
        mListener = onLinkageSelectedListener;
    }

    // index -1 asks the provider for the starting row
    private void fillSecond(int index) {
        int first = mFirstWheel.getCurrentIndex();
        if (mFirstWheel.getCurrentItem() == null) {
            mSecondWheel.setItems(Collections.emptyList(), 0);
        } else {
            mSecondWheel.setItems(mProvider.linkageSecondData(first),
                    index >= 0 ? index : mProvider.findSecondIndex(first, null));
        }
        fillThird(index);
    }

    private void fillThird(int index) {
        boolean visible = mThirdVisible && mProvider.thirdLevelVisible();
        mThirdWheel.setVisibility(visible ? VISIBLE : GONE);
        int first = mFirstWheel.getCurrentIndex();
        int second = mSecondWheel.getCurrentIndex();
        if (!visible || mSecondWheel.getCurrentItem() == null) {
            mThirdWheel.setItems(Collections.emptyList(), 0);
        } else {
            mThirdWheel.setItems(mProvider.linkageThirdData(first, second),
                    index >= 0 ? index : mProvider.findThirdIndex(first, second, null));
        }
    }

    private void notifySelected() {
        if (mListener != null) {
            mListener.onLinkageSelected(mFirstWheel.getCurrentItem(), mSecondWheel.getCurrentItem(),
                    mThirdWheel.getCurrentItem());
        }
    }
}

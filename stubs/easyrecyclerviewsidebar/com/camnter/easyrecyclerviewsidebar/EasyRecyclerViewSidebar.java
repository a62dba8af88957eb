// Stands in for EasyRecyclerViewSidebar (com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar): a vertical
// index bar listing the sections as text rows. Touching or sliding over it, or clicking a row, reports that
// section to the listener; while a finger is down a float view that is a TextView shows the section's letter.
// Only letter sections are made, so onTouchImageSection is never called.
package com.camnter.easyrecyclerviewsidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a touch to a section by its share of the bar's height, clamped to the list: y=150 on a
 * 300-pixel bar with 26 sections gives index 13. A section is reported only when the index
 * changes, and any action other than down or move resets the index and hides the float view.
 */
public class EasyRecyclerViewSidebar extends LinearLayout {
    public interface OnTouchSectionListener {
        void onTouchImageSection(int sectionIndex, EasyImageSection<?> imageSection);

        void onTouchLetterSection(int sectionIndex, EasySection<?> letterSection);
    }

    private final List<EasySection<?>> mSections = new ArrayList<>();
    private OnTouchSectionListener mListener;
    private View mFloatView;
    private int mTouchIndex = -1;

    public EasyRecyclerViewSidebar(Context context) {
        this(context, null);
    }

    public EasyRecyclerViewSidebar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerViewSidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setSections(String[] sections) {
        mSections.clear();
        removeAllViews();
        for (int i = 0; i < sections.length; i++) {
            mSections.add(new EasySection<>(sections[i]));
            TextView row = new TextView(getContext());
            row.setText(sections[i]);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            int index = i;
            row.setOnClickListener(v -> report(index));
            addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f));
        }
    }

    public void setFloatView(View floatView) {
        mFloatView = floatView;
    }

    public void setOnTouchSectionListener(OnTouchSectionListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mSections.isEmpty() || getHeight() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) (event.getY() / getHeight() * mSections.size());
                index = Math.max(0, Math.min(index, mSections.size() - 1));
                if (index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mFloatView instanceof TextView) {
                        ((TextView) mFloatView).setText(mSections.get(index).letter);
                        mFloatView.setVisibility(VISIBLE);
                    }
                    report(index);
                }
                return true;
            default:
                mTouchIndex = -1;
                if (mFloatView != null) mFloatView.setVisibility(INVISIBLE);
                return true;
        }
    }

    private void report(int index) {
        if (mListener != null) mListener.onTouchLetterSection(index, mSections.get(index));
    }
}

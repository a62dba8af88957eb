/*
 * Shows a string list in a ListView whose adapter styles each row by comparing its position with
 * mCurrentPosition. setData and item clicks both go through setDefaultPosition. That method clamps
 * the index, redraws the rows so the highlight moves, and scrolls so the chosen row sits in the
 * middle slot. Rows are 40 dp high, which onMeasure uses to size the wheel.
 */
package com.cyratix.fishing.widget.loop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A single wheel of text items: five rows show at a time, a tapped row becomes the current one
 * (bold and dark, the others grey) and is kept in the middle.
 */
public class WheelView extends ListView {
    private static final int VISIBLE_ROWS = 5;

    private List<String> mData = new ArrayList<>();
    private int mCurrentPosition;

    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, so each call resets the text, typeface and color;
            // otherwise a reused row would keep the styling of another position.
            TextView text = convertView instanceof TextView ? (TextView) convertView : newRow(parent.getContext());
            text.setText(mData.get(position));
            boolean current = position == mCurrentPosition;
            text.setTypeface(current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            text.setTextColor(current ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            return text;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(mAdapter);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOnItemClickListener((parent, view, position, id) -> setDefaultPosition(position));
    }

    public List<String> getData() {
        return mData;
    }

    public void setData(List<String> data) {
        // A null list becomes an empty one, so getCount and the clamp never touch null. The list
        // passed in is kept by reference.
        mData = data == null ? new ArrayList<>() : data;
        setDefaultPosition(0);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Out-of-range positions are clamped into the list.
     */
    public void setDefaultPosition(int position) {
        // With 8 items, position 12 becomes 7. With an empty list, size minus 1 is -1 and max
        // lifts the result to 0.
        mCurrentPosition = Math.max(0, Math.min(position, mData.size() - 1));
        mAdapter.notifyDataSetChanged();
        // Starting the list two rows above the current one centres it among five rows: for current
        // 7 the list starts at row 5. Rows 0 and 1 start the list at 0, so they cannot reach the
        // middle.
        setSelection(Math.max(0, mCurrentPosition - VISIBLE_ROWS / 2));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height the wheel is five rows tall.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(40) * VISIBLE_ROWS, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private TextView newRow(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setSingleLine(true);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        return text;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

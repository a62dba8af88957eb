// Part of the AndroidPicker stand-in: one wheel of the wheel layouts, a short scrolling list whose tapped row
// becomes the chosen one (drawn bold and dark; the others grey).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class WheelColumn extends ListView {
    interface Formatter {
        String format(Object item);
    }

    interface OnPickListener {
        void onPicked(Object item);
    }

    private final List<Object> mItems = new ArrayList<>();
    private Formatter mFormatter = String::valueOf;
    private OnPickListener mListener;
    private int mCurrent;

    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : newRow(parent.getContext());
            text.setText(mFormatter.format(mItems.get(position)));
            boolean current = position == mCurrent;
            text.setTypeface(current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            text.setTextColor(current ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            return text;
        }
    };

    WheelColumn(Context context) {
        super(context);
        setAdapter(mAdapter);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOnItemClickListener((parent, view, position, id) -> {
            setCurrent(position);
            if (mListener != null) mListener.onPicked(mItems.get(position));
        });
        setLayoutParams(new LinearLayout.LayoutParams(0, dp(200), 1f));
    }

    void setFormatter(Formatter formatter) {
        mFormatter = formatter;
        mAdapter.notifyDataSetChanged();
    }

    void setOnPickListener(OnPickListener listener) {
        mListener = listener;
    }

    void setItems(List<?> items, int current) {
        mItems.clear();
        if (items != null) mItems.addAll(items);
        setCurrent(current);
    }

    Object getCurrentItem() {
        return mItems.isEmpty() ? null : mItems.get(mCurrent);
    }

    int getCurrentIndex() {
        return mCurrent;
    }

    private void setCurrent(int index) {
        mCurrent = Math.max(0, Math.min(index, mItems.size() - 1));
        mAdapter.notifyDataSetChanged();
        // keep the chosen row in the middle of the five visible ones
        setSelection(Math.max(0, mCurrent - 2));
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

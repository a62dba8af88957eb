// Stands in for AndroidPicker's TimeWheelLayout (com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout): 24-hour
// hour and minute wheels, plus a second wheel in time mode 1; a tap on a wheel row chooses it and reports the time
// to the listener (second 0 while the second wheel is hidden).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class TimeWheelLayout extends LinearLayout {
    private final WheelColumn mHourWheel;
    private final WheelColumn mMinuteWheel;
    private final WheelColumn mSecondWheel;
    private TimeFormatter mFormatter;
    private OnTimeSelectedListener mListener;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mHourWheel = new WheelColumn(context);
        mMinuteWheel = new WheelColumn(context);
        mSecondWheel = new WheelColumn(context);
        addView(mHourWheel);
        addView(mMinuteWheel);
        addView(mSecondWheel);
        mHourWheel.setItems(DateWheelLayout.numbers(0, 23), 0);
        mMinuteWheel.setItems(DateWheelLayout.numbers(0, 59), 0);
        mSecondWheel.setItems(DateWheelLayout.numbers(0, 59), 0);
        mHourWheel.setFormatter(item -> mFormatter == null ? String.valueOf(item) : mFormatter.formatHour((Integer) item));
        mMinuteWheel.setFormatter(item -> mFormatter == null ? String.valueOf(item) : mFormatter.formatMinute((Integer) item));
        mSecondWheel.setFormatter(item -> mFormatter == null ? String.valueOf(item) : mFormatter.formatSecond((Integer) item));
        WheelColumn.OnPickListener notify = item -> {
            if (mListener != null) mListener.onTimeSelected(getHour(), getMinute(), getSecond());
        };
        mHourWheel.setOnPickListener(notify);
        mMinuteWheel.setOnPickListener(notify);
        mSecondWheel.setOnPickListener(notify);
        setTimeMode(0);
        setDefaultValue(TimeEntity.now());
    }

    public void setTimeMode(int timeMode) {
        mSecondWheel.setVisibility(timeMode == 1 ? VISIBLE : GONE);
    }

    public void setDefaultValue(TimeEntity defaultValue) {
        mHourWheel.setItems(DateWheelLayout.numbers(0, 23), defaultValue.getHour());
        mMinuteWheel.setItems(DateWheelLayout.numbers(0, 59), defaultValue.getMinute());
        mSecondWheel.setItems(DateWheelLayout.numbers(0, 59), defaultValue.getSecond());
    }

    public void setTimeFormatter(TimeFormatter timeFormatter) {
        mFormatter = timeFormatter;
        mHourWheel.invalidateViews();
        mMinuteWheel.invalidateViews();
        mSecondWheel.invalidateViews();
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        mListener = onTimeSelectedListener;
    }

    int getHour() {
        return mHourWheel.getCurrentIndex();
    }

    int getMinute() {
        return mMinuteWheel.getCurrentIndex();
    }

    int getSecond() {
        return mSecondWheel.getVisibility() == VISIBLE ? mSecondWheel.getCurrentIndex() : 0;
    }
}

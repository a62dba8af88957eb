// Stands in for AndroidPicker's DatimeWheelLayout (com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout): a
// DateWheelLayout beside a TimeWheelLayout; a tap on any wheel row reports the whole date (month 1-12) and time.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout mDateLayout;
    private final TimeWheelLayout mTimeLayout;
    private int mYear;
    private int mMonth;
    private int mDay;
    private OnDatimeSelectedListener mListener;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mDateLayout = new DateWheelLayout(context);
        mTimeLayout = new TimeWheelLayout(context);
        addView(mDateLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f));
        addView(mTimeLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
        DatimeEntity now = DatimeEntity.now();
        mYear = now.getDate().getYear();
        mMonth = now.getDate().getMonth();
        mDay = now.getDate().getDay();
        mDateLayout.setOnDateSelectedListener((year, month, day) -> {
            mYear = year;
            mMonth = month;
            mDay = day;
            notifySelected();
        });
        mTimeLayout.setOnTimeSelectedListener((hour, minute, second) -> notifySelected());
    }

    public void setTimeMode(int timeMode) {
        mTimeLayout.setTimeMode(timeMode);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        DatimeEntity value = defaultValue != null ? defaultValue : startValue;
        mDateLayout.setRange(startValue.getDate(), endValue.getDate(), value.getDate());
        mTimeLayout.setDefaultValue(value.getTime());
        mYear = value.getDate().getYear();
        mMonth = value.getDate().getMonth();
        mDay = value.getDate().getDay();
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        mDateLayout.setDateFormatter(dateFormatter);
    }

    public void setTimeFormatter(TimeFormatter timeFormatter) {
        mTimeLayout.setTimeFormatter(timeFormatter);
    }

    public void setOnDatimeSelectedListener(OnDatimeSelectedListener onDatimeSelectedListener) {
        mListener = onDatimeSelectedListener;
    }

    private void notifySelected() {
        if (mListener != null) {
            mListener.onDatimeSelected(mYear, mMonth, mDay,
                    mTimeLayout.getHour(), mTimeLayout.getMinute(), mTimeLayout.getSecond());
        }
    }
}

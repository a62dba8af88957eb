// Stands in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout): year,
// month and day wheels kept inside the range; a tap on a wheel row chooses it and reports the date (month 1-12)
// to the listener. Date mode 1 shows year and month only.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private final WheelColumn mYearWheel;
    private final WheelColumn mMonthWheel;
    private final WheelColumn mDayWheel;
    private DateEntity mStart = DateEntity.yearOnFuture(-50);
    private DateEntity mEnd = DateEntity.yearOnFuture(50);
    private int mYear;
    private int mMonth;
    private int mDay;
    private DateFormatter mFormatter;
    private OnDateSelectedListener mListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mYearWheel = new WheelColumn(context);
        mMonthWheel = new WheelColumn(context);
        mDayWheel = new WheelColumn(context);
        addView(mYearWheel);
        addView(mMonthWheel);
        addView(mDayWheel);
        mYearWheel.setOnPickListener(item -> onPicked((Integer) item, mMonth, mDay));
        mMonthWheel.setOnPickListener(item -> onPicked(mYear, (Integer) item, mDay));
        mDayWheel.setOnPickListener(item -> onPicked(mYear, mMonth, (Integer) item));
        mYearWheel.setFormatter(item -> mFormatter == null ? String.valueOf(item) : mFormatter.formatYear((Integer) item));
        mMonthWheel.setFormatter(item -> mFormatter == null ? String.valueOf(item) : mFormatter.formatMonth((Integer) item));
        mDayWheel.setFormatter(item -> mFormatter == null ? String.valueOf(item) : mFormatter.formatDay((Integer) item));
        DateEntity today = DateEntity.today();
        select(today.getYear(), today.getMonth(), today.getDay());
    }

    /**
     * Only mode 1 changes anything in this stub; in AndroidPicker, mode 2 hides the year wheel and
     * -1 hides every wheel, while here both show all three.
     */
    public void setDateMode(int dateMode) {
        mDayWheel.setVisibility(dateMode == 1 ? GONE : VISIBLE);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (key(startValue.getYear(), startValue.getMonth(), startValue.getDay())
                > key(endValue.getYear(), endValue.getMonth(), endValue.getDay())) {
            mStart = endValue;
            mEnd = startValue;
        } else {
            mStart = startValue;
            mEnd = endValue;
        }
        DateEntity value = defaultValue != null ? defaultValue : mStart;
        select(value.getYear(), value.getMonth(), value.getDay());
    }

    public void setDefaultValue(DateEntity defaultValue) {
        select(defaultValue.getYear(), defaultValue.getMonth(), defaultValue.getDay());
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        mFormatter = dateFormatter;
        select(mYear, mMonth, mDay);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        mListener = onDateSelectedListener;
    }

    private void onPicked(int year, int month, int day) {
        select(year, month, day);
        if (mListener != null) mListener.onDateSelected(mYear, mMonth, mDay);
    }

    // Clamps the date into the range and refills the wheels around it
    private void select(int year, int month, int day) {
        day = Math.min(day, daysOf(year, month));
        int value = key(year, month, day);
        if (value < key(mStart.getYear(), mStart.getMonth(), mStart.getDay())) {
            year = mStart.getYear();
            month = mStart.getMonth();
            day = mStart.getDay();
        } else if (value > key(mEnd.getYear(), mEnd.getMonth(), mEnd.getDay())) {
            year = mEnd.getYear();
            month = mEnd.getMonth();
            day = mEnd.getDay();
        }
        mYear = year;
        mMonth = month;
        mDay = day;
        boolean startYear = year == mStart.getYear();
        boolean endYear = year == mEnd.getYear();
        int minMonth = startYear ? mStart.getMonth() : 1;
        int maxMonth = endYear ? mEnd.getMonth() : 12;
        int minDay = startYear && month == mStart.getMonth() ? mStart.getDay() : 1;
        int maxDay = endYear && month == mEnd.getMonth() ? mEnd.getDay() : daysOf(year, month);
        mYearWheel.setItems(numbers(mStart.getYear(), mEnd.getYear()), year - mStart.getYear());
        mMonthWheel.setItems(numbers(minMonth, maxMonth), month - minMonth);
        mDayWheel.setItems(numbers(minDay, maxDay), day - minDay);
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }
}

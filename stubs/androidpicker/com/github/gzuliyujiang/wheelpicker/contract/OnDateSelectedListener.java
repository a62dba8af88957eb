// Stands in for AndroidPicker's OnDateSelectedListener: DateWheelLayout reports the chosen date (month 1-12).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}

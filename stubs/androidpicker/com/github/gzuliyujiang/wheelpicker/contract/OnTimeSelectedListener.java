// Stands in for AndroidPicker's OnTimeSelectedListener: TimeWheelLayout reports the chosen time (24-hour).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}

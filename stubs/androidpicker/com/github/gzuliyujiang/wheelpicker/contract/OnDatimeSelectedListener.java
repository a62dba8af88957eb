// Stands in for AndroidPicker's OnDatimeSelectedListener: DatimeWheelLayout reports the chosen date (month 1-12)
// and time.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimeSelectedListener {
    void onDatimeSelected(int year, int month, int day, int hour, int minute, int second);
}

// Stands in for AndroidPicker's DateFormatter (com.github.gzuliyujiang.wheelpicker.contract.DateFormatter): the text
// of the year, month (1-12) and day wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}

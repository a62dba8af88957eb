// Stands in for AndroidPicker's TimeEntity (com.github.gzuliyujiang.wheelpicker.entity.TimeEntity): a 24-hour time of
// day; new TimeEntity() is 0:00:00.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;
import java.util.Date;

/**
 * Unlike AndroidPicker's TimeEntity, this stub has no setHour, setMinute or setSecond, so values
 * come only through target.
 */
public class TimeEntity {
    private int hour;
    private int minute;
    private int second;

    public TimeEntity() {
    }

    public static TimeEntity target(int hour, int minute, int second) {
        TimeEntity entity = new TimeEntity();
        entity.hour = hour;
        entity.minute = minute;
        entity.second = second;
        return entity;
    }

    public static TimeEntity target(Calendar calendar) {
        return target(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));
    }

    public static TimeEntity target(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return target(calendar);
    }

    public static TimeEntity now() {
        return target(Calendar.getInstance());
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}

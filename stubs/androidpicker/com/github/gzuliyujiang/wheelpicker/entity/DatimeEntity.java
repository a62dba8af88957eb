// Stands in for AndroidPicker's DatimeEntity (com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity): a date and a
// time of day.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DatimeEntity {
    private final DateEntity date;
    private final TimeEntity time;

    /**
     * Private here, whereas AndroidPicker's DatimeEntity has a public constructor with setDate and
     * setTime.
     */
    private DatimeEntity(Calendar calendar) {
        date = DateEntity.target(calendar);
        time = TimeEntity.target(calendar);
    }

    public static DatimeEntity now() {
        return new DatimeEntity(Calendar.getInstance());
    }

    public static DatimeEntity dayOnFuture(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new DatimeEntity(calendar);
    }

    public static DatimeEntity monthOnFuture(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, months);
        return new DatimeEntity(calendar);
    }

    public DateEntity getDate() {
        return date;
    }

    public TimeEntity getTime() {
        return time;
    }
}

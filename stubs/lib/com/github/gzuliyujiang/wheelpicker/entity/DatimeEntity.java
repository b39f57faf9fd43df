// Stand-in for AndroidPicker WheelPicker (com.github.gzu-liyujiang.AndroidPicker, not served by the registry).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;
import java.util.Calendar;

/** A date plus a time of day. Either part may be unset (null); an unset time counts as 00:00:00. */
public class DatimeEntity implements Serializable {
    private DateEntity date;
    private TimeEntity time;

    public static DatimeEntity now() {
        DatimeEntity entity = new DatimeEntity();
        entity.setDate(DateEntity.today());
        entity.setTime(TimeEntity.now());
        return entity;
    }

    /** The current date and time moved by the given number of years (negative for the past). */
    public static DatimeEntity yearOnFuture(int year) {
        DatimeEntity entity = now();
        entity.setDate(DateEntity.yearOnFuture(year));
        return entity;
    }

    public DateEntity getDate() {
        return date;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public TimeEntity getTime() {
        return time;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }

    /** This moment in the default time zone; an unset date counts as today. */
    public long toTimeInMillis() {
        DateEntity d = date != null ? date : DateEntity.today();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        if (time != null) {
            calendar.set(d.getYear(), d.getMonth() - 1, d.getDay(), time.getHour(), time.getMinute(), time.getSecond());
        } else {
            calendar.set(d.getYear(), d.getMonth() - 1, d.getDay(), 0, 0, 0);
        }
        return calendar.getTimeInMillis();
    }

    @Override
    public String toString() {
        return date + " " + time;
    }
}

// Stand-in for AndroidPicker WheelPicker (com.github.gzu-liyujiang.AndroidPicker, not served by the registry).
package com.github.gzuliyujiang.wheelpicker.contract;

/** Turns the year, month (1-12) and day numbers of a date wheel into the text shown. */
public interface DateFormatter {
    CharSequence formatYear(int year);

    CharSequence formatMonth(int month);

    CharSequence formatDay(int day);
}

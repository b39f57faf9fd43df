// Stand-in for AndroidPicker WheelPicker (com.github.gzu-liyujiang.AndroidPicker, not served by the registry).
package com.github.gzuliyujiang.wheelpicker.contract;

/** Called when the date wheels settle on a date; month is 1-12. */
public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}

// Stand-in for AndroidPicker WheelPicker (com.github.gzu-liyujiang.AndroidPicker, not served by the registry).
package com.github.gzuliyujiang.wheelpicker.contract;

/** Called when the time wheels settle; hour is the wheel's hour (1-12 in 12-hour mode). */
public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}

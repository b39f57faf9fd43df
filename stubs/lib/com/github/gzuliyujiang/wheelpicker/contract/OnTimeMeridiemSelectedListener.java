// Stand-in for AndroidPicker WheelPicker (com.github.gzu-liyujiang.AndroidPicker, not served by the registry).
package com.github.gzuliyujiang.wheelpicker.contract;

/** Like OnTimeSelectedListener, plus whether the time is before noon. */
public interface OnTimeMeridiemSelectedListener {
    void onTimeSelected(int hour, int minute, int second, boolean isAnteMeridiem);
}

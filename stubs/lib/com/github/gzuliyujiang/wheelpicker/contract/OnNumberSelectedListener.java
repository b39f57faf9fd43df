// Stand-in for AndroidPicker WheelPicker (com.github.gzu-liyujiang.AndroidPicker, not served by the registry).
package com.github.gzuliyujiang.wheelpicker.contract;

/** Called when the number wheel settles: the item's position in the range and its value. */
public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}

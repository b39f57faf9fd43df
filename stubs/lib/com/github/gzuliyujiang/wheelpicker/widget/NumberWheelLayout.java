// Stand-in for AndroidPicker WheelPicker (com.github.gzu-liyujiang.AndroidPicker, not served by the registry).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;

/** One wheel over the integers min..max in steps; the listener gets the position and the number. */
public class NumberWheelLayout extends BaseWheelLayout {
    private final WheelView wheel;
    private int defaultPosition;
    private OnNumberSelectedListener onNumberSelectedListener;

    public NumberWheelLayout(Context context) {
        this(context, null);
    }

    public NumberWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wheel = addWheel();
    }

    public void setRange(int min, int max, int step) {
        int from = Math.min(min, max);
        int to = Math.max(min, max);
        int by = Math.max(1, step);
        int count = (to - from) / by + 1;
        int[] values = new int[count];
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = from + i * by;
            labels[i] = String.valueOf(values[i]);
        }
        int position = Math.max(0, Math.min(count - 1, wheel.getSelectedIndex()));
        wheel.setItems(values, labels, values[position]);
    }

    /** Selects the item at this position (clamped into the range) without calling the listener. */
    public void setDefaultPosition(int position) {
        int[] values = wheel.getValues();
        defaultPosition = Math.max(0, Math.min(values.length - 1, position));
        wheel.setSelectedValue(values[defaultPosition]);
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public int getSelectedPosition() {
        return wheel.getSelectedIndex();
    }

    public Number getSelectedNumber() {
        return wheel.getSelectedValue();
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener onNumberSelectedListener) {
        this.onNumberSelectedListener = onNumberSelectedListener;
    }

    @Override
    void onWheelSelected(WheelView wheel) {
        if (onNumberSelectedListener != null) {
            onNumberSelectedListener.onNumberSelected(wheel.getSelectedIndex(), wheel.getSelectedValue());
        }
    }
}

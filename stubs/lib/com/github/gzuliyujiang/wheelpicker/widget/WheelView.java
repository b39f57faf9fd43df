// Stand-in for AndroidPicker WheelPicker (com.github.gzu-liyujiang.AndroidPicker, not served by the registry).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * One wheel column on a NumberPicker: it holds an ordered list of int values with their labels and
 * reports value changes and the moment scrolling comes to rest.
 */
final class WheelView extends NumberPicker {

    interface Callback {
        /** The selected value changed (possibly mid-scroll). */
        void onWheelChanged(WheelView wheel);

        /** The wheel is at rest. */
        void onWheelIdle(WheelView wheel);
    }

    private int[] values = {0};
    private boolean scrolling;
    private Callback callback;

    WheelView(Context context) {
        super(context);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setItems(values, new String[]{""}, 0);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (callback == null) return;
            callback.onWheelChanged(this);
            if (!scrolling) callback.onWheelIdle(this);
        });
        setOnScrollListener((view, scrollState) -> {
            scrolling = scrollState != OnScrollListener.SCROLL_STATE_IDLE;
            if (!scrolling && callback != null) callback.onWheelIdle(this);
        });
    }

    void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Replaces the items and selects the one nearest to {@code selectedValue}. */
    void setItems(int[] values, String[] labels, int selectedValue) {
        this.values = values.length == 0 ? new int[]{0} : values;
        String[] shown = labels.length == this.values.length ? labels : new String[]{""};
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(this.values.length - 1);
        setDisplayedValues(shown);
        setWrapSelectorWheel(false);
        setValue(indexOfNearest(selectedValue));
    }

    int getSelectedValue() {
        return values[getValue()];
    }

    void setSelectedValue(int value) {
        setValue(indexOfNearest(value));
    }

    int getSelectedIndex() {
        return getValue();
    }

    int[] getValues() {
        return values;
    }

    /** The exact value, else the last one below it, else the first. */
    private int indexOfNearest(int value) {
        int index = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) return i;
            if (values[i] < value) index = i;
        }
        return index;
    }

    /**
     * Colors and sizes (pixels; 0 keeps the default) for the other rows and for the selected row,
     * which NumberPicker draws with its input field.
     */
    void applyStyle(Integer textColor, Integer selectedTextColor, float textSize, float selectedTextSize,
                    boolean selectedBold) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (textColor != null) setTextColor(textColor);
            if (textSize > 0) setTextSize(textSize);
        }
        EditText input = findInput();
        if (input == null) return;
        if (selectedTextColor != null) input.setTextColor(selectedTextColor);
        else if (textColor != null) input.setTextColor(textColor);
        if (selectedTextSize > 0) input.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
        input.setTypeface(selectedBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        invalidate();
    }

    private EditText findInput() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) return (EditText) child;
        }
        return null;
    }
}

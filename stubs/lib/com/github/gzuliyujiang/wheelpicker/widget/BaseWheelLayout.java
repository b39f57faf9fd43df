// Stand-in for AndroidPicker WheelPicker (com.github.gzu-liyujiang.AndroidPicker, not served by the registry).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of wheels. Text styling set here applies to every wheel in the row, including the wheels
 * of nested wheel layouts. Subclasses learn in {@link #onWheelSelected} when a wheel came to rest
 * on a new value.
 */
public abstract class BaseWheelLayout extends LinearLayout implements WheelView.Callback {
    private Integer textColor;
    private Integer selectedTextColor;
    private float textSize;
    private float selectedTextSize;
    private boolean selectedTextBold;
    private boolean selectionPending;
    /** Lets a parent layout (DatimeWheelLayout) hear about settled selections. */
    Runnable settledCallback;

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        applyStyle();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        applyStyle();
    }

    /** Size of the other rows, in pixels. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        applyStyle();
    }

    /** Size of the selected row, in pixels. */
    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        applyStyle();
    }

    public void setSelectedTextBold(boolean selectedTextBold) {
        this.selectedTextBold = selectedTextBold;
        applyStyle();
    }

    void applyStyle() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof WheelView) {
                ((WheelView) child).applyStyle(textColor, selectedTextColor, textSize, selectedTextSize,
                        selectedTextBold);
            } else if (child instanceof BaseWheelLayout) {
                BaseWheelLayout nested = (BaseWheelLayout) child;
                nested.textColor = textColor;
                nested.selectedTextColor = selectedTextColor;
                nested.textSize = textSize;
                nested.selectedTextSize = selectedTextSize;
                nested.selectedTextBold = selectedTextBold;
                nested.applyStyle();
            }
        }
    }

    WheelView addWheel() {
        WheelView wheel = new WheelView(getContext());
        wheel.setCallback(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    TextView addLabel() {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    /** Wheels currently shown, used to share width between nested layouts. */
    int visibleWheelCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child instanceof WheelView) count++;
            else if (child instanceof BaseWheelLayout) count += ((BaseWheelLayout) child).visibleWheelCount();
        }
        return count;
    }

    @Override
    public void onWheelChanged(WheelView wheel) {
        selectionPending = true;
        onWheelChanging(wheel);
    }

    @Override
    public void onWheelIdle(WheelView wheel) {
        if (!selectionPending) return;
        selectionPending = false;
        onWheelSelected(wheel);
        if (settledCallback != null) settledCallback.run();
    }

    /** A wheel moved to another value; linked wheels can follow here. */
    void onWheelChanging(WheelView wheel) {
    }

    /** A wheel came to rest on a new value; report the selection here. */
    abstract void onWheelSelected(WheelView wheel);
}

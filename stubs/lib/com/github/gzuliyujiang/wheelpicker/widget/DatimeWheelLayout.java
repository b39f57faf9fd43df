// Stand-in for AndroidPicker WheelPicker (com.github.gzu-liyujiang.AndroidPicker, not served by the registry).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.annotation.PickerType;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

/**
 * A DateWheelLayout and a TimeWheelLayout side by side. The range limits the dates; any time of
 * day can be picked. The listener hears about every settled change of either part.
 */
public class DatimeWheelLayout extends BaseWheelLayout {
    private final DateWheelLayout dateWheelLayout;
    private final TimeWheelLayout timeWheelLayout;
    private DatimeEntity startValue;
    private DatimeEntity endValue;
    private DatimeEntity defaultValue;
    private OnDatimeSelectedListener onDatimeSelectedListener;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dateWheelLayout = new DateWheelLayout(context);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f));
        addView(timeWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
        dateWheelLayout.settledCallback = this::notifySelected;
        timeWheelLayout.settledCallback = this::notifySelected;
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }

    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
        shareWidth();
    }

    public void setTimeMode(int timeMode) {
        timeWheelLayout.setTimeMode(timeMode);
        shareWidth();
    }

    public void setResetWhenLinkage(boolean resetMonth, boolean resetDay) {
        dateWheelLayout.setResetWhenLinkage(resetMonth, resetDay);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        dateWheelLayout.setDateFormatter(dateFormatter);
    }

    /** Limits the dates to those of startValue..endValue and selects defaultValue (null: keep the selection). */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        dateWheelLayout.setRange(startValue != null ? startValue.getDate() : null,
                endValue != null ? endValue.getDate() : null,
                defaultValue != null ? defaultValue.getDate() : null);
        if (defaultValue != null) {
            this.defaultValue = defaultValue;
            timeWheelLayout.setDefaultValue(timeOf(defaultValue));
        }
    }

    public DatimeEntity getStartValue() {
        return startValue;
    }

    public DatimeEntity getEndValue() {
        return endValue;
    }

    /** Moves the wheels to the given date and time (clamped into the range) without calling the listener. */
    public void setDefaultValue(DatimeEntity defaultValue) {
        if (defaultValue == null) return;
        this.defaultValue = defaultValue;
        dateWheelLayout.setDefaultValue(defaultValue.getDate());
        timeWheelLayout.setDefaultValue(timeOf(defaultValue));
    }

    /** The value last given to setDefaultValue or setRange. */
    public DatimeEntity getDefaultValue() {
        return defaultValue;
    }

    /**
     * Moves the wheels to the given date and wheel time without calling the listener. The hour is
     * the wheel's hour: in 12-hour mode 0-11 or 1-12, keeping the selected AM/PM.
     */
    public void setDefaultValue(int year, int month, int day, int hour, int minute, int second,
                                @PickerType int pickerType) {
        dateWheelLayout.setDefaultValue(DateEntity.target(year, month, day));
        timeWheelLayout.setWheelTime(hour, minute, second);
    }

    public void setOnDatimeSelectedListener(OnDatimeSelectedListener onDatimeSelectedListener) {
        this.onDatimeSelectedListener = onDatimeSelectedListener;
    }

    private void notifySelected() {
        if (onDatimeSelectedListener == null) return;
        onDatimeSelectedListener.onDatimeSelected(dateWheelLayout.getSelectedYear(),
                dateWheelLayout.getSelectedMonth(), dateWheelLayout.getSelectedDay(),
                timeWheelLayout.getSelectedHour(), timeWheelLayout.getSelectedMinute(),
                timeWheelLayout.getSelectedSecond());
    }

    @Override
    void onWheelSelected(WheelView wheel) {
        // The wheels live in the nested date and time layouts, which report through notifySelected.
    }

    private void shareWidth() {
        ((LayoutParams) dateWheelLayout.getLayoutParams()).weight = Math.max(0, dateWheelLayout.visibleWheelCount());
        ((LayoutParams) timeWheelLayout.getLayoutParams()).weight = Math.max(0, timeWheelLayout.visibleWheelCount());
        dateWheelLayout.setVisibility(dateWheelLayout.visibleWheelCount() == 0 ? GONE : VISIBLE);
        timeWheelLayout.setVisibility(timeWheelLayout.visibleWheelCount() == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    private static TimeEntity timeOf(DatimeEntity value) {
        return value.getTime() != null ? value.getTime() : TimeEntity.target(0, 0, 0);
    }
}

// Stand-in for AndroidPicker WheelPicker (com.github.gzu-liyujiang.AndroidPicker, not served by the registry).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeMeridiemSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Hour, minute and second wheels, plus an AM/PM wheel in 12-hour mode. In 12-hour mode the hour
 * wheel runs 1-12 and the listeners get that wheel hour together with the meridiem.
 */
public class TimeWheelLayout extends BaseWheelLayout {
    public static final int TIME_MODE_NONE = -1;
    public static final int TIME_MODE_HOUR_24_NO_SECOND = 0;
    public static final int TIME_MODE_HOUR_24_HAS_SECOND = 1;
    public static final int TIME_MODE_HOUR_12_NO_SECOND = 2;
    public static final int TIME_MODE_HOUR_12_HAS_SECOND = 3;

    private final WheelView hourWheel;
    private final TextView hourLabelView;
    private final WheelView minuteWheel;
    private final TextView minuteLabelView;
    private final WheelView secondWheel;
    private final TextView secondLabelView;
    private final WheelView meridiemWheel;

    private int timeMode = TIME_MODE_HOUR_24_NO_SECOND;
    private int hourStep = 1;
    private int minuteStep = 1;
    private int secondStep = 1;
    /** Selected hour of day, 0-23. */
    private int selectedHour;
    private int selectedMinute;
    private int selectedSecond;
    private OnTimeSelectedListener onTimeSelectedListener;
    private OnTimeMeridiemSelectedListener onTimeMeridiemSelectedListener;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hourWheel = addWheel();
        hourLabelView = addLabel();
        minuteWheel = addWheel();
        minuteLabelView = addLabel();
        secondWheel = addWheel();
        secondLabelView = addLabel();
        meridiemWheel = addWheel();
        TimeEntity now = TimeEntity.now();
        selectedHour = now.getHour();
        selectedMinute = now.getMinute();
        selectedSecond = now.getSecond();
        setTimeMode(TIME_MODE_HOUR_24_NO_SECOND);
    }

    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
        boolean none = timeMode == TIME_MODE_NONE;
        boolean hasSecond = timeMode == TIME_MODE_HOUR_24_HAS_SECOND || timeMode == TIME_MODE_HOUR_12_HAS_SECOND;
        hourWheel.setVisibility(none ? GONE : VISIBLE);
        hourLabelView.setVisibility(none ? GONE : VISIBLE);
        minuteWheel.setVisibility(none ? GONE : VISIBLE);
        minuteLabelView.setVisibility(none ? GONE : VISIBLE);
        secondWheel.setVisibility(hasSecond ? VISIBLE : GONE);
        secondLabelView.setVisibility(hasSecond ? VISIBLE : GONE);
        meridiemWheel.setVisibility(isHour12Mode() ? VISIBLE : GONE);
        fillAll();
    }

    public int getTimeMode() {
        return timeMode;
    }

    public boolean isHour12Mode() {
        return timeMode == TIME_MODE_HOUR_12_NO_SECOND || timeMode == TIME_MODE_HOUR_12_HAS_SECOND;
    }

    /** Steps between the values of the hour, minute and second wheels (e.g. minutes 0 and 30 for 30). */
    public void setTimeStep(int hourStep, int minuteStep, int secondStep) {
        this.hourStep = Math.max(1, hourStep);
        this.minuteStep = Math.max(1, minuteStep);
        this.secondStep = Math.max(1, secondStep);
        fillAll();
    }

    /** Texts shown after the hour, minute and second wheels. */
    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        hourLabelView.setText(hour);
        minuteLabelView.setText(minute);
        secondLabelView.setText(second);
    }

    public TextView getHourLabelView() {
        return hourLabelView;
    }

    public TextView getMinuteLabelView() {
        return minuteLabelView;
    }

    public TextView getSecondLabelView() {
        return secondLabelView;
    }

    public void setDefaultValue(TimeEntity defaultValue) {
        if (defaultValue == null) return;
        selectedHour = Math.max(0, Math.min(23, defaultValue.getHour()));
        selectedMinute = Math.max(0, Math.min(59, defaultValue.getMinute()));
        selectedSecond = Math.max(0, Math.min(59, defaultValue.getSecond()));
        fillAll();
    }

    /** Selects a wheel hour (1-12 or 0-11 in 12-hour mode, keeping the meridiem; 0-23 otherwise). */
    void setWheelTime(int hour, int minute, int second) {
        if (isHour12Mode()) {
            selectedHour = (hour % 12) + (isAnteMeridiem() ? 0 : 12);
        } else {
            selectedHour = Math.max(0, Math.min(23, hour));
        }
        selectedMinute = Math.max(0, Math.min(59, minute));
        selectedSecond = Math.max(0, Math.min(59, second));
        fillAll();
    }

    /** True when the selected time is before noon. */
    public boolean isAnteMeridiem() {
        return selectedHour < 12;
    }

    /** The hour as the wheel shows it: 1-12 in 12-hour mode, else 0-23. */
    public int getSelectedHour() {
        if (!isHour12Mode()) return selectedHour;
        int hour = selectedHour % 12;
        return hour == 0 ? 12 : hour;
    }

    public int getSelectedMinute() {
        return selectedMinute;
    }

    public int getSelectedSecond() {
        return selectedSecond;
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    public void setOnTimeMeridiemSelectedListener(OnTimeMeridiemSelectedListener listener) {
        this.onTimeMeridiemSelectedListener = listener;
    }

    @Override
    void onWheelChanging(WheelView wheel) {
        if (wheel == hourWheel) {
            int hour = hourWheel.getSelectedValue();
            selectedHour = isHour12Mode() ? (hour % 12) + (isAnteMeridiem() ? 0 : 12) : hour;
        } else if (wheel == meridiemWheel) {
            boolean am = meridiemWheel.getSelectedValue() == 0;
            selectedHour = (selectedHour % 12) + (am ? 0 : 12);
        } else if (wheel == minuteWheel) {
            selectedMinute = minuteWheel.getSelectedValue();
        } else if (wheel == secondWheel) {
            selectedSecond = secondWheel.getSelectedValue();
        }
    }

    @Override
    void onWheelSelected(WheelView wheel) {
        if (onTimeSelectedListener != null) {
            onTimeSelectedListener.onTimeSelected(getSelectedHour(), selectedMinute, selectedSecond);
        }
        if (onTimeMeridiemSelectedListener != null) {
            onTimeMeridiemSelectedListener.onTimeSelected(getSelectedHour(), selectedMinute, selectedSecond,
                    isAnteMeridiem());
        }
    }

    private void fillAll() {
        boolean hour12 = isHour12Mode();
        if (hour12) {
            fill(hourWheel, 1, 12, hourStep, getSelectedHour(), false);
        } else {
            fill(hourWheel, 0, 23, hourStep, selectedHour, true);
        }
        fill(minuteWheel, 0, 59, minuteStep, selectedMinute, true);
        fill(secondWheel, 0, 59, secondStep, selectedSecond, true);
        String[] amPm = DateFormatSymbols.getInstance().getAmPmStrings();
        meridiemWheel.setItems(new int[]{0, 1}, new String[]{amPm[0], amPm[1]}, isAnteMeridiem() ? 0 : 1);
        // A step can leave the wheels on a nearby value; keep the fields in line with them.
        int hour = hourWheel.getSelectedValue();
        selectedHour = hour12 ? (hour % 12) + (isAnteMeridiem() ? 0 : 12) : hour;
        selectedMinute = minuteWheel.getSelectedValue();
        selectedSecond = secondWheel.getSelectedValue();
    }

    private static void fill(WheelView wheel, int min, int max, int step, int selected, boolean twoDigits) {
        int count = (max - min) / step + 1;
        int[] values = new int[count];
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = min + i * step;
            labels[i] = twoDigits ? String.format(Locale.US, "%02d", values[i]) : String.valueOf(values[i]);
        }
        wheel.setItems(values, labels, selected);
    }
}

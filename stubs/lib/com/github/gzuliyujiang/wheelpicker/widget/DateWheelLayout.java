// Stand-in for AndroidPicker WheelPicker (com.github.gzu-liyujiang.AndroidPicker, not served by the registry).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Year, month and day wheels limited to a date range. Changing the year or month narrows the
 * months and days to those inside the range.
 */
public class DateWheelLayout extends BaseWheelLayout {
    public static final int DATE_MODE_NONE = -1;
    public static final int DATE_MODE_YEAR_MONTH_DAY = 0;
    public static final int DATE_MODE_YEAR_MONTH = 1;
    public static final int DATE_MODE_MONTH_DAY = 2;

    private final WheelView yearWheel;
    private final TextView yearLabelView;
    private final WheelView monthWheel;
    private final TextView monthLabelView;
    private final WheelView dayWheel;
    private final TextView dayLabelView;

    private DateEntity startValue = DateEntity.today();
    private DateEntity endValue = DateEntity.yearOnFuture(30);
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int dateMode = DATE_MODE_YEAR_MONTH_DAY;
    private boolean resetMonthWhenLinkage;
    private boolean resetDayWhenLinkage;
    private DateFormatter dateFormatter;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        yearWheel = addWheel();
        yearLabelView = addLabel();
        monthWheel = addWheel();
        monthLabelView = addLabel();
        dayWheel = addWheel();
        dayLabelView = addLabel();
        DateEntity today = DateEntity.today();
        select(today.getYear(), today.getMonth(), today.getDay());
    }

    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        boolean none = dateMode == DATE_MODE_NONE;
        int yearVisibility = none || dateMode == DATE_MODE_MONTH_DAY ? GONE : VISIBLE;
        int dayVisibility = none || dateMode == DATE_MODE_YEAR_MONTH ? GONE : VISIBLE;
        yearWheel.setVisibility(yearVisibility);
        yearLabelView.setVisibility(yearVisibility);
        monthWheel.setVisibility(none ? GONE : VISIBLE);
        monthLabelView.setVisibility(none ? GONE : VISIBLE);
        dayWheel.setVisibility(dayVisibility);
        dayLabelView.setVisibility(dayVisibility);
    }

    public int getDateMode() {
        return dateMode;
    }

    /** Whether a year change moves the month, and a month change the day, back to the first one. */
    public void setResetWhenLinkage(boolean resetMonth, boolean resetDay) {
        this.resetMonthWhenLinkage = resetMonth;
        this.resetDayWhenLinkage = resetDay;
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabelView.setText(year);
        monthLabelView.setText(month);
        dayLabelView.setText(day);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        select(selectedYear, selectedMonth, selectedDay);
    }

    /** Limits the wheels to [startValue, endValue] and selects defaultValue (null keeps the current date). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        DateEntity start = startValue != null ? startValue : DateEntity.today();
        DateEntity end = endValue != null ? endValue : DateEntity.yearOnFuture(30);
        // When the end comes before the start, this stub swaps the two, unlike AndroidPicker's
        // DateWheelLayout, which throws IllegalArgumentException.
        if (key(start) > key(end)) {
            DateEntity swap = start;
            start = end;
            end = swap;
        }
        this.startValue = start;
        this.endValue = end;
        if (defaultValue != null) {
            select(defaultValue.getYear(), defaultValue.getMonth(), defaultValue.getDay());
        } else {
            select(selectedYear, selectedMonth, selectedDay);
        }
    }

    public void setDefaultValue(DateEntity defaultValue) {
        if (defaultValue == null) return;
        select(defaultValue.getYear(), defaultValue.getMonth(), defaultValue.getDay());
    }

    public DateEntity getStartValue() {
        return startValue;
    }

    public DateEntity getEndValue() {
        return endValue;
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    /** Selects the given date, clamped into the range, and rebuilds the three wheels. */
    private void select(int year, int month, int day) {
        year = clamp(year, startValue.getYear(), endValue.getYear());
        month = clamp(month, minMonth(year), maxMonth(year));
        day = clamp(day, minDay(year, month), maxDay(year, month));
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        fillYears();
        fillMonths();
        fillDays();
    }

    @Override
    void onWheelChanging(WheelView wheel) {
        if (wheel == yearWheel) {
            selectedYear = yearWheel.getSelectedValue();
            int month = resetMonthWhenLinkage ? minMonth(selectedYear) : selectedMonth;
            selectedMonth = clamp(month, minMonth(selectedYear), maxMonth(selectedYear));
            fillMonths();
            int day = resetDayWhenLinkage ? minDay(selectedYear, selectedMonth) : selectedDay;
            selectedDay = clamp(day, minDay(selectedYear, selectedMonth), maxDay(selectedYear, selectedMonth));
            fillDays();
        } else if (wheel == monthWheel) {
            selectedMonth = monthWheel.getSelectedValue();
            int day = resetDayWhenLinkage ? minDay(selectedYear, selectedMonth) : selectedDay;
            selectedDay = clamp(day, minDay(selectedYear, selectedMonth), maxDay(selectedYear, selectedMonth));
            fillDays();
        } else if (wheel == dayWheel) {
            selectedDay = dayWheel.getSelectedValue();
        }
    }

    @Override
    void onWheelSelected(WheelView wheel) {
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(selectedYear, selectedMonth, selectedDay);
        }
    }

    private void fillYears() {
        fill(yearWheel, startValue.getYear(), endValue.getYear(), selectedYear, 0);
    }

    private void fillMonths() {
        fill(monthWheel, minMonth(selectedYear), maxMonth(selectedYear), selectedMonth, 1);
    }

    private void fillDays() {
        fill(dayWheel, minDay(selectedYear, selectedMonth), maxDay(selectedYear, selectedMonth), selectedDay, 2);
    }

    private void fill(WheelView wheel, int min, int max, int selected, int field) {
        int[] values = new int[max - min + 1];
        String[] labels = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = min + i;
            labels[i] = format(field, values[i]);
        }
        wheel.setItems(values, labels, selected);
    }

    private String format(int field, int value) {
        if (dateFormatter == null) return String.valueOf(value);
        CharSequence text;
        if (field == 0) text = dateFormatter.formatYear(value);
        else if (field == 1) text = dateFormatter.formatMonth(value);
        else text = dateFormatter.formatDay(value);
        return text == null ? "" : text.toString();
    }

    private int minMonth(int year) {
        return year == startValue.getYear() ? startValue.getMonth() : 1;
    }

    private int maxMonth(int year) {
        return year == endValue.getYear() ? endValue.getMonth() : 12;
    }

    private int minDay(int year, int month) {
        return year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
    }

    private int maxDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            return Math.min(days, endValue.getDay());
        }
        return days;
    }

    private static int key(DateEntity date) {
        return date.getYear() * 10000 + date.getMonth() * 100 + date.getDay();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}

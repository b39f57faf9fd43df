/*
 * Holds only today's symptom-forecast red dot under the symptom-forecast module of RedDotInfo; the
 * field is null until set, and toString delegates to the nested object or prints null.
 */
package cn.belvatix.be.model.reddot;

import cn.belvatix.be.model.reddot.symptom.TodaySymptomForecastRedDot;

/**
 * 症状预测红点信息
 */
public class SymptomForecastRedDot {
    /**
     * 今天症状预测的红点
     */
    private TodaySymptomForecastRedDot todaySymptomForecastRedDot;

    public TodaySymptomForecastRedDot getTodaySymptomForecastRedDot() {
        return todaySymptomForecastRedDot;
    }

    public void setTodaySymptomForecastRedDot(TodaySymptomForecastRedDot todaySymptomForecastRedDot) {
        this.todaySymptomForecastRedDot = todaySymptomForecastRedDot;
    }

    @Override
    public String toString() {
        return "SymptomForecastRedDot{" + "todaySymptomForecastRedDot=" + todaySymptomForecastRedDot + "}";
    }
}

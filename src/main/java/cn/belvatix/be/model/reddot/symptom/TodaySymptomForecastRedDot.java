/*
 * Holds one text value for today's symptom forecast; the setter accepts any string, empty or null,
 * the getter returns it unchanged, and toString prints it quoted.
 */
package cn.belvatix.be.model.reddot.symptom;

public class TodaySymptomForecastRedDot {
    private String todaySymptomForecast;

    public String getTodaySymptomForecast() {
        return todaySymptomForecast;
    }

    public void setTodaySymptomForecast(String todaySymptomForecast) {
        this.todaySymptomForecast = todaySymptomForecast;
    }

    @Override
    public String toString() {
        return "TodaySymptomForecastRedDot{" +
                "todaySymptomForecast='" + todaySymptomForecast + '\'' +
                '}';
    }
}

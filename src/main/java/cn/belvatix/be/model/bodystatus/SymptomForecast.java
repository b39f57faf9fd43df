/*
 * Groups symptom forecasts into a list for today and a list for later days; each list is stored by
 * reference exactly as set and stays null until set.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.List;

public class SymptomForecast {
    private List<SymptomForecastBase> todaySymptomForecast;

    private List<SymptomForecastBase> futureSymptomForecast;

    public List<SymptomForecastBase> getTodaySymptomForecast() {
        return todaySymptomForecast;
    }

    public void setTodaySymptomForecast(List<SymptomForecastBase> todaySymptomForecast) {
        this.todaySymptomForecast = todaySymptomForecast;
    }

    public List<SymptomForecastBase> getFutureSymptomForecast() {
        return futureSymptomForecast;
    }

    public void setFutureSymptomForecast(List<SymptomForecastBase> futureSymptomForecast) {
        this.futureSymptomForecast = futureSymptomForecast;
    }


    @Override
    public String toString() {
        // Uses each list's own toString, so a list that was never set prints as null.
        return "SymptomForecast{" +
                "todaySymptomForecast=" + todaySymptomForecast +
                ", futureSymptomForecast=" + futureSymptomForecast +
                '}';
    }
}

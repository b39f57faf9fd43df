/*
 * Groups sleep intervals into two lists, all sleep and deep sleep, where each interval is a
 * SleepData with int start and end timestamps. The lists are stored and returned by reference with
 * no copying, sorting or overlap checks, and toString nests each SleepData's text inside the list
 * output.
 */
package cn.belvatix.be.model.ring;

import java.util.List;

public class SleepAnalysis {
    private List<SleepData> sleepTimeList; // 全部睡眠数据
    // 深睡数据
    private List<SleepData> deepSleepTimeList;

    public List<SleepData> getSleepTimeList() {
        return sleepTimeList;
    }

    public void setSleepTimeList(List<SleepData> sleepTimeList) {
        this.sleepTimeList = sleepTimeList;
    }

    public List<SleepData> getDeepSleepTimeList() {
        return deepSleepTimeList;
    }

    public void setDeepSleepTimeList(List<SleepData> deepSleepTimeList) {
        this.deepSleepTimeList = deepSleepTimeList;
    }

    @Override
    public String toString() {
        return "SleepAnalysis{" +
                "sleepTimeList=" + sleepTimeList +
                ", deepSleepTimeList=" + deepSleepTimeList +
                '}';
    }

    /**
     * Static nested, so instances are created without an enclosing SleepAnalysis, and nothing here
     * requires the start to come before the end.
     */
    public static class SleepData{
        private int startTimestamp;
        private int endTimestamp;

        public int getStartTimestamp() {
            return startTimestamp;
        }

        public void setStartTimestamp(int startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        public int getEndTimestamp() {
            return endTimestamp;
        }

        public void setEndTimestamp(int endTimestamp) {
            this.endTimestamp = endTimestamp;
        }

        @Override
        public String toString() {
            return "SleepData{" +
                    "startTimestamp=" + startTimestamp +
                    ", endTimestamp=" + endTimestamp +
                    '}';
        }
    }
}

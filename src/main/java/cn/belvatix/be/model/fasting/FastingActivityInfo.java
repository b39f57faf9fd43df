/*
 * Extends FastingBodyStatusDetail with one activity record. It holds a free-text activity, a
 * duration in seconds, two separate integer energy fields (calorie and kcal), an Activity type
 * code, a name and a key. The nested Activity enum supplies the codes for activityType.
 */
package cn.belvatix.be.model.fasting;

import cn.belvatix.be.EnumField;

public class FastingActivityInfo extends FastingBodyStatusDetail {
    private String activity;
    /**
     * Stored in seconds, so 30 minutes is kept as 1800.
     */
    private int durationSeconds;
    private int calorie;
    /**
     * Holds an Activity code from 1 to 10. No Activity constant has code 0, so a new object's
     * default of 0 matches none of them.
     */
    @EnumField(Activity.class)
    private int activityType;
    private int kcal;
    private String name;
    private String key;

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public int getDurationSeconds() {
        return durationSeconds;
    }

    public void setDurationSeconds(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Lists only the fields declared in this class; inherited FastingBodyStatusDetail state does
     * not appear in the output.
     */
    @Override
    public String toString() {
        return "FastingActivityInfo{" +
                "activity='" + activity + '\'' +
                ", durationSeconds=" + durationSeconds +
                ", calorie=" + calorie +
                ", activityType=" + activityType +
                ", kcal=" + kcal +
                ", name='" + name + '\'' +
                ", key='" + key + '\'' +
                '}';
    }

    /**
     * Uses codes 1 to 10 with no zero entry and no fromValue lookup, so turning a code back into a
     * constant means scanning values() and comparing getValue.
     */
    public enum Activity {
        Run(1),
        Swim(2),
        Yoga(3),
        Cycling(4),
        Golf(5),
        Tennis(6),
        Volleyball(7),
        Basketball(8),
        Badminton(9),
        Pingpong(10);

        private int value;

        Activity(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

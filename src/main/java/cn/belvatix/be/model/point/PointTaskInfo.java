/*
 * Pairs the points a user earned today with a list of PointTask category groups. The nested
 * builder collects both values through chained calls and copies them into a new instance when
 * build is called.
 */
package cn.belvatix.be.model.point;

import java.util.List;

public class PointTaskInfo {

    private int todayPoint;

    private List<PointTask> pointTasks;

    public int getTodayPoint() {
        return todayPoint;
    }

    public void setTodayPoint( int todayPoint ) {
        this.todayPoint = todayPoint;
    }

    public List<PointTask> getPointTasks() {
        return pointTasks;
    }

    public void setPointTasks( List<PointTask> pointTasks ) {
        this.pointTasks = pointTasks;
    }

    /**
     * The constructor is private, so aPointTaskInfo is the only way to get a builder. Fields left
     * unset default to 0 and null.
     */
    public static final class PointTaskInfoBuilder {
        private int todayPoint;
        private List<PointTask> pointTasks;

        private PointTaskInfoBuilder() {
        }

        public static PointTaskInfoBuilder aPointTaskInfo() {
            return new PointTaskInfoBuilder();
        }

        public PointTaskInfoBuilder withTodayPoint( int todayPoint ) {
            this.todayPoint = todayPoint;
            return this;
        }

        public PointTaskInfoBuilder withPointTasks( List<PointTask> pointTasks ) {
            this.pointTasks = pointTasks;
            return this;
        }

        /**
         * Each call creates a fresh PointTaskInfo, but every result shares the same pointTasks
         * list reference the builder holds. Calling build twice therefore gives two objects backed
         * by one list.
         */
        public PointTaskInfo build() {
            PointTaskInfo pointTaskInfo = new PointTaskInfo();
            pointTaskInfo.setTodayPoint( todayPoint );
            pointTaskInfo.setPointTasks( pointTasks );
            return pointTaskInfo;
        }
    }
}

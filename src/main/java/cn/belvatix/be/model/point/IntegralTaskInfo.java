/*
 * Describes a user's progress on a group of point-earning tasks: whether a reward was given, the
 * total and obtained points, and the per-task PointEarnInfo entries. It also carries a shared list
 * of task type codes taken from PointTransactionInfo.Type.
 */
package cn.belvatix.be.model.point;

import com.google.common.collect.Lists;

import java.util.List;

public class IntegralTaskInfo {

    /**
     * Holds seven type codes, in this order, for the task types this group covers.
     * Lists.newArrayList returns a java.util.ArrayList, so only the reference is final and the
     * list itself can still be changed.
     */
    public static final List<Integer> INTEGRAL_TASK_TYPE_LIST = Lists.newArrayList(
            PointTransactionInfo.Type.ADD_PERIOD_DAYS.getValue(),
            PointTransactionInfo.Type.ADD_CYCLE_LENGTH.getValue(),
            PointTransactionInfo.Type.PROMOTION_ADD_BIRTHDAY.getValue(),
            PointTransactionInfo.Type.COMPLETE_GUIDED_COURSE.getValue(),
            PointTransactionInfo.Type.EMAIL_VERIFICATION.getValue(),
            PointTransactionInfo.Type.TURN_ON_REMINDERS.getValue(),
            PointTransactionInfo.Type.SET_AN_INTELLIGENT_REMINDER.getValue()
    );
    private boolean rewarded;

    private int totalPoint;

    private int obtainedPoint;

    private List<PointEarnInfo> pointEarnInfos;

    /**
     * Named get rather than is, so bean tools see this boolean property through getRewarded.
     */
    public boolean getRewarded() {
        return rewarded;
    }

    public void setRewarded( boolean rewarded ) {
        this.rewarded = rewarded;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint( int totalPoint ) {
        this.totalPoint = totalPoint;
    }

    public int getObtainedPoint() {
        return obtainedPoint;
    }

    public void setObtainedPoint( int obtainedPoint ) {
        this.obtainedPoint = obtainedPoint;
    }

    public List<PointEarnInfo> getPointEarnInfos() {
        return pointEarnInfos;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getPointEarnInfos.
     */
    public void setPointEarnInfos( List<PointEarnInfo> pointTasks ) {
        this.pointEarnInfos = pointTasks;
    }

    @Override
    public String toString() {
        return "IntegralTaskInfo{" +
                "rewarded=" + rewarded +
                ", totalPoint=" + totalPoint +
                ", obtainedPoint=" + obtainedPoint +
                ", pointEarnInfos=" + pointEarnInfos +
                '}';
    }
}

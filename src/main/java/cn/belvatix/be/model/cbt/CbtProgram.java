/*
 * Holds a CBT program with its text, like count, status and scene codes, and two lists of day-plan
 * data. Status and scene are stored as plain ints tagged by @EnumField with the nested enums. Each
 * nested enum's fromValue converts a stored int back to a constant. Both lists are kept by
 * reference, and nothing here links the details held directly to those inside each day plan.
 */
package cn.belvatix.be.model.cbt;

import cn.belvatix.be.EnumField;

import java.util.List;

public class CbtProgram {
    private int id;
    private String title;
    private String content;
    private String timeKey;
    private long likeCount;
    /**
     * Stored as the raw int; Status.fromValue gives the constant, e.g. 1 gives VALID.
     */
    @EnumField(Status.class)
    private int status;
    /**
     * Scene code as a raw int; see Scene.fromValue for how unmatched codes resolve.
     */
    @EnumField(Scene.class)
    private int scene;
    /**
     * Each CbtProgramDayPlan carries its own detail list, separate from cbtProgramDayPlanDetails
     * below.
     */
    private List<CbtProgramDayPlan> cbtProgramDayPlans;
    private List<CbtProgramDayPlanDetail> cbtProgramDayPlanDetails;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimeKey() {
        return timeKey;
    }

    public void setTimeKey(String timeKey) {
        this.timeKey = timeKey;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public List<CbtProgramDayPlan> getCbtProgramDayPlans() {
        return cbtProgramDayPlans;
    }

    public void setCbtProgramDayPlans(List<CbtProgramDayPlan> cbtProgramDayPlans) {
        this.cbtProgramDayPlans = cbtProgramDayPlans;
    }

    public List<CbtProgramDayPlanDetail> getCbtProgramDayPlanDetails() {
        return cbtProgramDayPlanDetails;
    }

    public void setCbtProgramDayPlanDetails(List<CbtProgramDayPlanDetail> cbtProgramDayPlanDetails) {
        this.cbtProgramDayPlanDetails = cbtProgramDayPlanDetails;
    }

    @Override
    public String toString() {
        // Concatenates every field and calls toString on both lists, so the output grows with the
        // plan data and null lists print as null.
        return "CbtProgram{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", timeKey='" + timeKey + '\'' +
                ", likeCount=" + likeCount +
                ", status=" + status +
                ", scene=" + scene +
                ", cbtProgramDayPlans=" + cbtProgramDayPlans +
                ", cbtProgramDayPlanDetails=" + cbtProgramDayPlanDetails +
                '}';
    }

    public enum Status {
        INVALID(0),
        VALID(1);

        private final int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * The code 0, and any code other than 0 or 1, gives INVALID; a null argument throws
         * NullPointerException on unboxing.
         */
        public static Status fromValue(Integer value) {
            for (Status status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return INVALID;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Scene {
        UNKNOWN(0),
        TODAY(1),
        DAILY_EXERCISE(2),
        DAILY_EXERCISE_LOGIN(3);

        private final int value;

        Scene(int value) {
            this.value = value;
        }

        /**
         * An unmatched code falls back to TODAY, not UNKNOWN: 0 gives UNKNOWN but 9 gives TODAY,
         * and null throws on unboxing.
         */
        public static Scene fromValue(Integer value) {
            for (Scene scene : values()) {
                if (scene.value == value) {
                    return scene;
                }
            }
            return TODAY;
        }

        public int getValue() {
            return value;
        }
    }
}

/*
 * Describes one finished activity for a user: activity id and name, whether it carried a reward,
 * app name and platform. Instances come either from the no-argument constructor plus setters or
 * from the nested Builder, whose build() copies the builder's current values into a new object.
 */
package cn.belvatix.be.model.sa;

/**
 * All fields use wrapper types, so any field that is not set stays null and toString prints it as
 * null.
 */
public class FinishActivity {
    private Integer activityId;
    private String activityName;
    private Integer userId;
    private Boolean hasReward;
    private String appName;
    private String platformType;

    public FinishActivity() {
    }

    /**
     * Reads the builder's fields directly, so the object keeps the values present when build() ran
     * and later builder calls don't change it; a null builder throws NullPointerException.
     */
    public FinishActivity(Builder builder) {
        this.activityId = builder.activityId;
        this.activityName = builder.activityName;
        this.userId = builder.userId;
        this.hasReward = builder.hasReward;
        this.appName = builder.appName;
        this.platformType = builder.platformType;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Boolean getHasReward() {
        return hasReward;
    }

    public void setHasReward(Boolean hasReward) {
        this.hasReward = hasReward;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    @Override
    public String toString() {
        return "FinishActivity{" +
                "activityId=" + activityId +
                ", activityName='" + activityName + '\'' +
                ", userId=" + userId +
                ", hasReward=" + hasReward +
                ", appName='" + appName + '\'' +
                ", platformType='" + platformType + '\'' +
                '}';
    }

    /**
     * Each setter returns the same builder so calls can be chained; build() may be called more
     * than once and yields a separate object each time.
     */
    public static class Builder {
        private Integer activityId;
        private String activityName;
        private Integer userId;
        private Boolean hasReward;
        private String appName;
        private String platformType;

        /**
         * Takes a primitive int and autoboxes it, so through the builder activityId and userId can
         * be set but never set back to null, unlike the bean setters, which accept Integer.
         */
        public Builder setActivityId(int activityId) {
            this.activityId = activityId;
            return this;
        }

        public Builder setActivityName(String activityName) {
            this.activityName = activityName;
            return this;
        }

        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Takes a Boolean, so null is accepted here and carried into the built object.
         */
        public Builder setHasReward(Boolean hasReward) {
            this.hasReward = hasReward;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setPlatformType(String platformType) {
            this.platformType = platformType;
            return this;
        }

        public FinishActivity build() {
            return new FinishActivity(this);
        }
    }
}

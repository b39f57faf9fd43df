/*
 * Groups a master user, a partner user and an int togetherTime into one mutable holder with plain
 * accessors.
 */
package cn.belvatix.be.model;

public class UserAndPartnerInfo {
    private User masterUser;
    private User partnerUser;
    /**
     * A primitive int, so it reads 0 until it is set, while the two User fields start out null.
     */
    private int togetherTime;

    public User getMasterUser() {
        return masterUser;
    }


    public void setMasterUser(User masterUser) {
        this.masterUser = masterUser;
    }

    public User getPartnerUser() {
        return partnerUser;
    }

    public void setPartnerUser(User partnerUser) {
        this.partnerUser = partnerUser;
    }

    public int getTogetherTime() {
        return togetherTime;
    }

    public void setTogetherTime(int togetherTime) {
        this.togetherTime = togetherTime;
    }

    @Override
    public String toString() {
        // Uses User.toString for both users and prints null for either one that is unset.
        return "UserAndPartnerInfo{" +
                "masterUser=" + masterUser +
                ", partnerUser=" + partnerUser +
                ", togetherTime=" + togetherTime +
                '}';
    }
}

/*
 * Bundles the data for one challenge view: the inviter's user id, a ChallengeRankingList, the
 * UserActivity describing the activity and a UserMemberActivity record. It is a plain holder in
 * which each part is set and read on its own, and no part is required.
 */
package cn.belvatix.be.model.faceyoga;

public class ChallengeActivity {
    /**
     * Stays 0 when no inviter was set, since it is a primitive int.
     */
    private int inviterUserId;
    private ChallengeRankingList challengeRankingList;
    private UserActivity userActivity;
    private UserMemberActivity userMemberActivity;

    public int getInviterUserId() {
        return inviterUserId;
    }

    public void setInviterUserId(int inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public ChallengeRankingList getChallengeRankingList() {
        return challengeRankingList;
    }

    public void setChallengeRankingList(ChallengeRankingList challengeRankingList) {
        this.challengeRankingList = challengeRankingList;
    }

    public UserActivity getUserActivity() {
        return userActivity;
    }

    public void setUserActivity(UserActivity userActivity) {
        this.userActivity = userActivity;
    }

    public UserMemberActivity getUserMemberActivity() {
        return userMemberActivity;
    }

    public void setUserMemberActivity(UserMemberActivity userMemberActivity) {
        this.userMemberActivity = userMemberActivity;
    }

    /**
     * Nested parts print through their own toString, and a null part prints as null.
     */
    @Override
    public String toString() {
        return "ChallengeActivity{" +
                "inviterUserId=" + inviterUserId +
                ", challengeRankingList=" + challengeRankingList +
                ", userActivity=" + userActivity +
                ", userMemberActivity=" + userMemberActivity +
                '}';
    }
}

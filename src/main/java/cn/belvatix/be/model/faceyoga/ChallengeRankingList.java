/*
 * Holds ranking entries for a challenge as a list, with a separate self entry kept apart from that
 * list.
 */
package cn.belvatix.be.model.faceyoga;

import java.util.List;

public class ChallengeRankingList {
    private List<UserRankingInfo> userRankingInfos;
    /**
     * Not derived from the list; it may or may not also appear in userRankingInfos.
     */
    private UserRankingInfo selfRankingInfo;

    /**
     * Returns the stored list reference, so changes a caller makes to it show through this object.
     */
    public List<UserRankingInfo> getUserRankingInfos() {
        return userRankingInfos;
    }

    public void setUserRankingInfos(List<UserRankingInfo> userRankingInfos) {
        this.userRankingInfos = userRankingInfos;
    }

    public UserRankingInfo getSelfRankingInfo() {
        return selfRankingInfo;
    }

    public void setSelfRankingInfo(UserRankingInfo selfRankingInfo) {
        this.selfRankingInfo = selfRankingInfo;
    }

    @Override
    public String toString() {
        return "ChallengeRankingList{" +
                "userRankingInfos=" + userRankingInfos +
                ", selfRankingInfo=" + selfRankingInfo +
                '}';
    }
}

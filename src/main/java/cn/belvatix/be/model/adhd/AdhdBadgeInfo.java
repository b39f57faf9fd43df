/*
 * Groups a user's badge list, stored by reference, with a current streak count that defaults to 0.
 */
package cn.belvatix.be.model.adhd;

import java.util.List;

public class AdhdBadgeInfo {
    private List<AdhdBadge> adhdBadges;
    private int streak;

    public List<AdhdBadge> getAdhdBadges() {
        return adhdBadges;
    }

    public void setAdhdBadges(List<AdhdBadge> adhdBadges) {
        this.adhdBadges = adhdBadges;
    }

    public int getStreak() {
        return streak;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }
}

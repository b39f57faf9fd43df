/*
 * Pairs one best challenge with a list of challenges. The setter stores the given list reference
 * and the getter returns that same reference, so a change made through either is seen by both.
 * toString nests each challenge's own toString, which prints every field.
 */
package cn.belvatix.be.model.adhd;

import java.util.List;

public class AdhdAllChallenge {
    private AdhdChallenge bestAdhdChallenge;
    private List<AdhdChallenge> adhdChallenges;

    public AdhdChallenge getBestAdhdChallenge() {
        return bestAdhdChallenge;
    }

    public void setBestAdhdChallenge(AdhdChallenge bestAdhdChallenge) {
        this.bestAdhdChallenge = bestAdhdChallenge;
    }

    public List<AdhdChallenge> getAdhdChallenges() {
        return adhdChallenges;
    }

    public void setAdhdChallenges(List<AdhdChallenge> adhdChallenges) {
        this.adhdChallenges = adhdChallenges;
    }

    @Override
    public String toString() {
        return "AdhdAllChallenge{" +
                "bestAdhdChallenge=" + bestAdhdChallenge +
                ", adhdChallenges=" + adhdChallenges +
                '}';
    }
}

/*
 * Carries two text values about cramps and clots, a main description and a days value, each stored
 * and returned unchanged by its own accessors.
 */
package cn.belvatix.be.model.reddot.period;

public class MenstrualCrampsClotsRedDot {
    private String menStrualCrampsClots; // 经期腹痛/血块
    /**
     * Kept as a String, so any day count arrives and leaves unparsed and callers must convert it
     * themselves.
     */
    private String crampsClotsDays;


    public String getMenStrualCrampsClots() {
        return menStrualCrampsClots;
    }

    public void setMenStrualCrampsClots(String menStrualCrampsClots) {
        this.menStrualCrampsClots = menStrualCrampsClots;
    }

    public String getCrampsClotsDays() {
        return crampsClotsDays;
    }

    public void setCrampsClotsDays(String crampsClotsDays) {
        this.crampsClotsDays = crampsClotsDays;
    }

    @Override
    public String toString() {
        return "MenstrualCrampsClotsRedDot{" +
                "menStrualCrampsClots='" + menStrualCrampsClots + '\'' +
                '}';
    }
}

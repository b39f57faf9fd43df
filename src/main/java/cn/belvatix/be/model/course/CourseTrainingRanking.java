/*
 * Packages a ranking response: a list of UserTrainingInfo entries, one separate UserTrainingInfo
 * held in info, and an int total. The three values are set independently, so nothing here ensures
 * that info also appears in the list or that totalPrime matches it.
 */
package cn.belvatix.be.model.course;

import java.util.List;

public class CourseTrainingRanking {
    private List<UserTrainingInfo> userTrainingInfos;
    private UserTrainingInfo info;
    private int totalPrime;

    public List<UserTrainingInfo> getUserTrainingInfos() {
        return userTrainingInfos;
    }

    public void setUserTrainingInfos(List<UserTrainingInfo> userTrainingInfos) {
        this.userTrainingInfos = userTrainingInfos;
    }

    public UserTrainingInfo getInfo() {
        return info;
    }

    public void setInfo(UserTrainingInfo info) {
        this.info = info;
    }

    public int getTotalPrime() {
        return totalPrime;
    }

    public void setTotalPrime(int totalPrime) {
        this.totalPrime = totalPrime;
    }

    @Override
    public String toString() {
        return "CourseTrainingRanking{" +
                "userTrainingInfos=" + userTrainingInfos +
                ", info=" + info +
                ", totalPrime=" + totalPrime +
                '}';
    }
}

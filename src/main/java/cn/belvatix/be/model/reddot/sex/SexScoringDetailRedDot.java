/*
 * Holds one sex scoring detail string that is stored and returned as given, with no checks;
 * toString embeds it in single quotes and gives 'null' when it is unset.
 */
package cn.belvatix.be.model.reddot.sex;

public class SexScoringDetailRedDot {
    private String sexScoringDetail;

    public String getSexScoringDetail() {
        return sexScoringDetail;
    }

    public void setSexScoringDetail(String sexScoringDetail) {
        this.sexScoringDetail = sexScoringDetail;
    }

    @Override
    public String toString() {
        return "SexScoringDetailRedDot{" +
                "sexScoringDetail='" + sexScoringDetail + '\'' +
                '}';
    }
}

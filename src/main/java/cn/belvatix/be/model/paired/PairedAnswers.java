/*
 * Holds a self and a partner answer list of integers, both null until set and stored by reference.
 */
package cn.belvatix.be.model.paired;

import java.util.List;

public class PairedAnswers {

    private List<Integer> answerSelf;
    private List<Integer> answerPartner;

    public List<Integer> getAnswerSelf() {
        return answerSelf;
    }

    public void setAnswerSelf(List<Integer> answerSelf) {
        this.answerSelf = answerSelf;
    }

    public List<Integer> getAnswerPartner() {
        return answerPartner;
    }

    public void setAnswerPartner(List<Integer> answerPartner) {
        this.answerPartner = answerPartner;
    }


    @Override
    public String toString() {
        // The text opens with the label PairedOption, not the class name, so searches of logged
        // output must use that label.
        return "PairedOption{" +
                "answerSelf=" + answerSelf +
                ", answerPartner=" + answerPartner +
                '}';
    }
}

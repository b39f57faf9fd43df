/*
 * Holds one hormone interpretation string behind a plain getter and setter; with no toString
 * override, logging shows Object's default class@hash form.
 */
package cn.belvatix.be.model.reddot.currentcycle;

public class HormoneRedDot {
    private String hormoneInterpretation;

    public String getHormoneInterpretation() {
        return hormoneInterpretation;
    }

    public void setHormoneInterpretation(String hormoneInterpretation) {
        this.hormoneInterpretation = hormoneInterpretation;
    }
}

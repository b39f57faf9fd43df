/*
 * Describes one pregnancy week: the week number, development text, the baby's height and weight as
 * strings, and a list of PregnancyIntroduction entries. It has plain accessors and a toString that
 * prints every field.
 */
package cn.belvatix.be.model;

import java.util.List;

public class PregnancyIntroductionWeek {
    private int currentWeek;

    private String development;

    /**
     * Height and weight are held as free text rather than numbers, so any units or formatting are
     * carried by the string itself.
     */
    private String babyHeight;

    private String babyWeight;

    /**
     * Null until set. The getter returns the stored list itself, so a caller that edits it changes
     * this object.
     */
    private List<PregnancyIntroduction> pregnancyIntroductions;

    public int getCurrentWeek() {
        return currentWeek;
    }

    public void setCurrentWeek(int currentWeek) {
        this.currentWeek = currentWeek;
    }

    public String getDevelopment() {
        return development;
    }

    public void setDevelopment(String development) {
        this.development = development;
    }

    public String getBabyHeight() {
        return babyHeight;
    }

    public void setBabyHeight(String babyHeight) {
        this.babyHeight = babyHeight;
    }

    public String getBabyWeight() {
        return babyWeight;
    }

    public void setBabyWeight(String babyWeight) {
        this.babyWeight = babyWeight;
    }

    public List<PregnancyIntroduction> getPregnancyIntroductions() {
        return pregnancyIntroductions;
    }

    public void setPregnancyIntroductions(List<PregnancyIntroduction> pregnancyIntroductions) {
        this.pregnancyIntroductions = pregnancyIntroductions;
    }

    @Override
    public String toString() {
        return "PregnancyIntroductionWeek{" +
                "currentWeek=" + currentWeek +
                ", development='" + development + '\'' +
                ", babyHeight='" + babyHeight + '\'' +
                ", babyWeight='" + babyWeight + '\'' +
                ", pregnancyIntroductions=" + pregnancyIntroductions +
                '}';
    }
}

/*
 * Gathers one user's yearly report into a mutable bean: four section objects for cycle, tribe,
 * partner and course data, a keyword list and two noun strings, each with a getter and setter.
 * Nothing here fills or checks the sections, so any of them may be null until set.
 */
package cn.belvatix.be.model;

import java.util.List;

public class UserYearReport {

    private int userId;

    /**
     * No annotation or check ties this int to an enum; setUserType stores whatever it is given.
     */
    private int userType;

    private YearCycleReport yearCycleReport;

    private YearTribeReport yearTribeReport;

    private YearPartnerReport yearPartnerReport;

    private YearCourseReport yearCourseReport;

    /**
     * Stored and returned by reference, so changes made through the caller's list show up here.
     */
    private List<String> keywords;

    private String yearlyReportNounKey;

    private String englishNoun;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public YearCycleReport getYearCycleReport() {
        return yearCycleReport;
    }

    public void setYearCycleReport(YearCycleReport yearCycleReport) {
        this.yearCycleReport = yearCycleReport;
    }

    public YearTribeReport getYearTribeReport() {
        return yearTribeReport;
    }

    public void setYearTribeReport(YearTribeReport yearTribeReport) {
        this.yearTribeReport = yearTribeReport;
    }

    public YearPartnerReport getYearPartnerReport() {
        return yearPartnerReport;
    }

    public void setYearPartnerReport(YearPartnerReport yearPartnerReport) {
        this.yearPartnerReport = yearPartnerReport;
    }

    public YearCourseReport getYearCourseReport() {
        return yearCourseReport;
    }

    public void setYearCourseReport(YearCourseReport yearCourseReport) {
        this.yearCourseReport = yearCourseReport;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public String getYearlyReportNounKey() {
        return yearlyReportNounKey;
    }

    public void setYearlyReportNounKey(String yearlyReportNounKey) {
        this.yearlyReportNounKey = yearlyReportNounKey;
    }

    public String getEnglishNoun() {
        return englishNoun;
    }

    public void setEnglishNoun(String englishNoun) {
        this.englishNoun = englishNoun;
    }

    /**
     * Delegates each section to its own toString, so a null section prints as null and the output
     * length depends on those classes. Only the two noun strings are wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "UserYearReport{" +
                "userId=" + userId +
                ", userType=" + userType +
                ", yearCycleReport=" + yearCycleReport +
                ", yearTribeReport=" + yearTribeReport +
                ", yearPartnerReport=" + yearPartnerReport +
                ", yearCourseReport=" + yearCourseReport +
                ", keywords=" + keywords +
                ", yearlyReportNounKey='" + yearlyReportNounKey + '\'' +
                ", englishNoun='" + englishNoun + '\'' +
                '}';
    }
}

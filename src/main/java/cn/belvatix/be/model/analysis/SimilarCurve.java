/*
 * Describes one stored curve record: an id, its period info, light and dark image URLs, user and
 * curve types as ints, an ovulation day, a cover line, low and high reference temperatures, a
 * language code, an insert time and a timezone string. Values come in and go out only through
 * plain getters and setters with no checks. The two type ints carry EnumField annotations naming
 * UserType and SimilarCurveType. toString prints every field and renders periodInfo through its
 * own toString.
 */
package cn.belvatix.be.model.analysis;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.UserType;

public class SimilarCurve {

    private int id;

    /**
     * The setter keeps the given PeriodInfo reference, so later changes to that object show
     * through this record.
     */
    private PeriodInfo periodInfo;

    private String url;

    private String darkUrl;

    @EnumField(UserType.class)
    private int userType;

    @EnumField(SimilarCurveType.class)
    private int curveType;

    private int ovulationDay;

    private int nfpCoverLine;

    /**
     * Both reference temperatures are plain ints with no ordering check, so nothing here ensures
     * low is below high.
     */
    private int lowRefTemp;

    private int highRefTemp;

    private int language;

    /**
     * Stored as an int beside a separate timezone string; this class does no conversion between
     * the two.
     */
    private int insertTime;

    private String timezone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public PeriodInfo getPeriodInfo() {
        return periodInfo;
    }

    public void setPeriodInfo(PeriodInfo periodInfo) {
        this.periodInfo = periodInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getCurveType() {
        return curveType;
    }

    public void setCurveType(int curveType) {
        this.curveType = curveType;
    }

    public int getOvulationDay() {
        return ovulationDay;
    }

    public void setOvulationDay(int ovulationDay) {
        this.ovulationDay = ovulationDay;
    }

    public int getNfpCoverLine() {
        return nfpCoverLine;
    }

    public void setNfpCoverLine(int nfpCoverLine) {
        this.nfpCoverLine = nfpCoverLine;
    }

    public int getLowRefTemp() {
        return lowRefTemp;
    }

    public void setLowRefTemp(int lowRefTemp) {
        this.lowRefTemp = lowRefTemp;
    }

    public int getHighRefTemp() {
        return highRefTemp;
    }

    public void setHighRefTemp(int highRefTemp) {
        this.highRefTemp = highRefTemp;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(int insertTime) {
        this.insertTime = insertTime;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getDarkUrl() {
        return darkUrl;
    }

    public void setDarkUrl(String darkUrl) {
        this.darkUrl = darkUrl;
    }

    @Override
    public String toString() {
        return "SimilarCurve{" +
                "id=" + id +
                ", periodInfo=" + periodInfo +
                ", url='" + url + '\'' +
                ", darkUrl='" + darkUrl + '\'' +
                ", userType=" + userType +
                ", curveType=" + curveType +
                ", ovulationDay=" + ovulationDay +
                ", nfpCoverLine=" + nfpCoverLine +
                ", lowRefTemp=" + lowRefTemp +
                ", highRefTemp=" + highRefTemp +
                ", language=" + language +
                ", insertTime=" + insertTime +
                ", timezone='" + timezone + '\'' +
                '}';
    }
}

/*
 * Holds one analysis result as plain mutable state: a day stamp, a timezone string, six lists of
 * per-topic records and a free text. Each list field carries a @GrpcMap name that drops the List
 * suffix, such as periodInfo for periodInfoList, while the three scalar fields carry none. Getters
 * return the stored list itself and setters keep the given reference, so a caller that edits a
 * returned list also edits this object. Nothing here checks the lists for null or fills in
 * defaults, so an unset list stays null.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.GrpcMap;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import java.util.List;

public class PrimeAnalysisDemo {
    /**
     * Kept as a Java int, so it reads as 0 when never set and cannot go above 2147483647.
     */
    private int todayTimestamp;
    private String localTimezone;
    @GrpcMap("periodInfo")
    private List<PeriodInfo> periodInfoList;
    @GrpcMap("conceptionRate")
    private List<ConceptionRate> conceptionRateList;
    @GrpcMap("smartInteraction")
    private List<SmartInteraction> smartInteractionList;
    @GrpcMap("bodyStatus")
    private List<BodyStatus> bodyStatusList;
    @GrpcMap("temperature")
    private List<Temperature> temperatureList;
    @GrpcMap("bodyStatusSummary")
    private List<BodyStatusSummary> bodyStatusSummaryList;
    private String hormoneText;

    public int getTodayTimestamp() {
        return todayTimestamp;
    }

    public void setTodayTimestamp(int todayTimestamp) {
        this.todayTimestamp = todayTimestamp;
    }

    public String getLocalTimezone() {
        return localTimezone;
    }

    public void setLocalTimezone(String localTimezone) {
        this.localTimezone = localTimezone;
    }

    public List<PeriodInfo> getPeriodInfoList() {
        return periodInfoList;
    }

    public void setPeriodInfoList(List<PeriodInfo> periodInfoList) {
        this.periodInfoList = periodInfoList;
    }

    public List<ConceptionRate> getConceptionRateList() {
        return conceptionRateList;
    }

    public void setConceptionRateList(List<ConceptionRate> conceptionRateList) {
        this.conceptionRateList = conceptionRateList;
    }

    public List<SmartInteraction> getSmartInteractionList() {
        return smartInteractionList;
    }

    public void setSmartInteractionList(List<SmartInteraction> smartInteractionList) {
        this.smartInteractionList = smartInteractionList;
    }

    public List<BodyStatus> getBodyStatusList() {
        return bodyStatusList;
    }

    public void setBodyStatusList(List<BodyStatus> bodyStatusList) {
        this.bodyStatusList = bodyStatusList;
    }

    public List<Temperature> getTemperatureList() {
        return temperatureList;
    }

    public void setTemperatureList(List<Temperature> temperatureList) {
        this.temperatureList = temperatureList;
    }

    public List<BodyStatusSummary> getBodyStatusSummaryList() {
        return bodyStatusSummaryList;
    }

    public void setBodyStatusSummaryList(List<BodyStatusSummary> bodyStatusSummaryList) {
        this.bodyStatusSummaryList = bodyStatusSummaryList;
    }

    public String getHormoneText() {
        return hormoneText;
    }

    public void setHormoneText(String hormoneText) {
        this.hormoneText = hormoneText;
    }

    @Override
    public String toString() {
        // Each list is rendered through its own toString, which shows each element's toString
        // inside brackets. A null list prints as null, and the two strings are wrapped in single
        // quotes.
        return "PrimeAnalysisDemo{"
                + "todayTimestamp=" + todayTimestamp
                + ", localTimezone='" + localTimezone + '\''
                + ", periodInfoList=" + periodInfoList
                + ", conceptionRateList=" + conceptionRateList
                + ", smartInteractionList=" + smartInteractionList
                + ", bodyStatusList=" + bodyStatusList
                + ", temperatureList=" + temperatureList
                + ", bodyStatusSummaryList=" + bodyStatusSummaryList
                + ", hormoneText='" + hormoneText + '\'' + '}';
    }
}

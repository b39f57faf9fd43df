/*
 * Bundles several lists of period-related records into one object: period entries, conception
 * rates, smart interactions, special reminders, body statuses and temperatures. The getters hand
 * back the stored references directly, so a caller that changes a returned list also changes this
 * object.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.GrpcMap;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import java.util.ArrayList;
import java.util.List;

public class PeriodDetailInfo {

    /**
     * GrpcMap gives this list the name "periodInfo", which differs from the field name. The list
     * starts null, so readers must handle a missing list rather than an empty one.
     */
    @GrpcMap("periodInfo")
    private List<PeriodInfo> periodInfoList = null;

    /**
     * Unlike the lists that start null, this field and conceptionRateList start as fresh non-null
     * objects. Their getters therefore return null only if a setter has stored null.
     */
    @Deprecated
    private ConceptionRate conceptionRate = new ConceptionRate();

    private List<ConceptionRate> conceptionRateList = new ArrayList<>();

    @GrpcMap("smartInteraction")
    private List<SmartInteraction> smartInteractionList = null;

    /**
     * Special reminders use the same SmartInteraction type as smartInteractionList. The two are
     * told apart only by which list holds them and by their GrpcMap names.
     */
    @GrpcMap("specialReminder")
    private List<SmartInteraction> specialReminderList = null;

    private List<BodyStatus> bodyStatusList;

    private List<Temperature> temperatureList;

    public List<PeriodInfo> getPeriodInfoList() {
        return periodInfoList;
    }

    public void setPeriodInfoList(List<PeriodInfo> periodInfoList) {
        this.periodInfoList = periodInfoList;
    }

    public ConceptionRate getConceptionRate() {
        return conceptionRate;
    }

    public void setConceptionRate(ConceptionRate conceptionRate) {
        this.conceptionRate = conceptionRate;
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

    public List<SmartInteraction> getSpecialReminderList() {
        return specialReminderList;
    }

    public void setSpecialReminderList(List<SmartInteraction> specialReminderList) {
        this.specialReminderList = specialReminderList;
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

    @Override
    public String toString() {
        return "PeriodDetailInfo{" +
                "periodInfoList=" + periodInfoList +
                ", conceptionRate=" + conceptionRate +
                ", conceptionRateList=" + conceptionRateList +
                ", smartInteractionList=" + smartInteractionList +
                ", specialReminderList=" + specialReminderList +
                '}';
    }
}

/*
 * Gathers one event request for the AppsFlyer service: device and user identifiers, the event's
 * name, value, currency, time and IP, an att int and an OS string. Gson maps it to JSON and uses
 * the snake_case keys from SerializedName on four fields. Under Gson's default naming the other
 * fields use their plain field names. All access goes through unchecked getters and setters, and
 * toString prints every field.
 */
package cn.belvatix.be.model.appflyer;

import com.google.gson.annotations.SerializedName;

public class AppFlyerRequestBody {

    @SerializedName("appsflyer_id")
    private String appsflyerId;

    @SerializedName("advertising_id")
    private String advertisingId;

    private String idfa;

    @SerializedName("customer_user_id")
    private String customerUserId;

    /**
     * Without SerializedName these camelCase fields go out under their Java names, such as
     * eventName, unless the Gson instance sets a naming policy.
     */
    private String eventName;

    /**
     * Typed as String, so Gson writes it as a JSON string; any structured value must be encoded
     * into text before it is set.
     */
    private String eventValue;

    private String eventCurrency;

    private String ip;

    private String eventTime;

    @SerializedName("af_events_api")
    private String afEventsApi;

    /**
     * A primitive int, so it is 0 when never set or when absent from parsed JSON, and Gson always
     * writes it, while default Gson leaves out null strings.
     */
    private int att;

    private String os;

    public String getAppsflyerId() {
        return appsflyerId;
    }

    public void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public String getIdfa() {
        return idfa;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventValue() {
        return eventValue;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }

    public String getEventCurrency() {
        return eventCurrency;
    }

    public void setEventCurrency(String eventCurrency) {
        this.eventCurrency = eventCurrency;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getAfEventsApi() {
        return afEventsApi;
    }

    public void setAfEventsApi(String afEventsApi) {
        this.afEventsApi = afEventsApi;
    }

    public int getAtt() {
        return att;
    }

    public void setAtt(int att) {
        this.att = att;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    @Override
    public String toString() {
        return "AppFlyerRequestBody{" +
                "appsflyerId='" + appsflyerId + '\'' +
                ", advertisingId='" + advertisingId + '\'' +
                ", idfa='" + idfa + '\'' +
                ", customerUserId='" + customerUserId + '\'' +
                ", eventName='" + eventName + '\'' +
                ", eventValue='" + eventValue + '\'' +
                ", eventCurrency='" + eventCurrency + '\'' +
                ", ip='" + ip + '\'' +
                ", eventTime='" + eventTime + '\'' +
                ", afEventsApi='" + afEventsApi + '\'' +
                ", att=" + att +
                ", os='" + os + '\'' +
                '}';
    }
}

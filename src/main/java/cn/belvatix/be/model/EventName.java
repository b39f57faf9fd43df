/*
 * Maps internal event numbers to two external event names each, with fromAfEventName as the only
 * reverse lookup.
 */
package cn.belvatix.be.model;

public enum EventName {
    UNKOMN(0, "", ""),
    Search(1, "install", "Search"),
    CompleteRegistration(2, "af_complete_registration", "CompleteRegistration"),
    AddToTrail(3, "af_login", "AddToCart"),
    StartTrail(4, "af_start_trial", "StartTrial"),
    Subscribe(5, "af_subscribe", "Subscribe"),
    Purchase(6, "Purchase", "Purchase");


    private int value;
    private String afEventName;
    private String fbEventName;

    EventName(int value, String afEventName, String fbEventName) {
        this.value = value;
        this.afEventName = afEventName;
        this.fbEventName = fbEventName;
    }

    /**
     * Case-sensitive exact match on afEventName. A null or unmatched name returns UNKOMN, and
     * "af_login" returns AddToTrail, whose other name is "AddToCart".
     */
    public static EventName fromAfEventName(String afEventName) {
        for (EventName eventName : EventName.values()) {
            if (eventName.getAfEventName().equals(afEventName)) return eventName;
        }
        return UNKOMN;
    }

    public String getAfEventName() {
        return afEventName;
    }

    public int getValue() {
        return value;
    }

    public String getFbEventName() {
        return fbEventName;
    }
}

/*
 * Carries one callback payload: a version string, a package name, an event time in milliseconds
 * and a nested SubscriptionNotification, each with a plain getter and setter. toString joins all
 * four, quoting the two strings.
 */
package cn.belvatix.be.model.googleplay;

import cn.belvatix.be.ObjcExclude;

@ObjcExclude
public class GoogleCallback {
    private String version;
    private String packageName;
    private long eventTimeMillis;

    /**
     * Stays null unless set. toString does not throw in that case, because string concatenation in
     * Java turns a null reference into the text null.
     */
    private SubscriptionNotification subscriptionNotification;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getEventTimeMillis() {
        return eventTimeMillis;
    }

    public void setEventTimeMillis(long eventTimeMillis) {
        this.eventTimeMillis = eventTimeMillis;
    }

    public SubscriptionNotification getSubscriptionNotification() {
        return subscriptionNotification;
    }

    public void setSubscriptionNotification(SubscriptionNotification subscriptionNotification) {
        this.subscriptionNotification = subscriptionNotification;
    }

    @Override
    public String toString() {
        return "GoogleCallback{" +
                "version='" + version + '\'' +
                ", packageName='" + packageName + '\'' +
                ", eventTimeMillis=" + eventTimeMillis +
                ", subscriptionNotification=" + subscriptionNotification +
                '}';
    }
}

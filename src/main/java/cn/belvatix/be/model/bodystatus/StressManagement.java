/*
 * Holds one stress-management entry, an int timestamp and four free-text answers, each exposed
 * through a getter and setter, with toString quoting every string. No equals or hashCode is
 * declared here, so both are inherited.
 */
package cn.belvatix.be.model.bodystatus;

public class StressManagement extends BodyStatusDetail {

    private int timestamp;
    private String pressureSource;
    private String changeableContent;
    private String unchangeableContent;
    private String ActNow;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getPressureSource() {
        return pressureSource;
    }

    public void setPressureSource(String pressureSource) {
        this.pressureSource = pressureSource;
    }

    public String getChangeableContent() {
        return changeableContent;
    }

    public void setChangeableContent(String changeableContent) {
        this.changeableContent = changeableContent;
    }

    public String getUnchangeableContent() {
        return unchangeableContent;
    }

    public void setUnchangeableContent(String unchangeableContent) {
        this.unchangeableContent = unchangeableContent;
    }

    public String getActNow() {
        return ActNow;
    }

    /**
     * The parameter actNow and the field ActNow differ only in case, so the bare assignment writes
     * the field.
     */
    public void setActNow(String actNow) {
        ActNow = actNow;
    }

    @Override
    public String toString() {
        return "StressManagement{" +
                "timestamp=" + timestamp +
                ", pressureSource='" + pressureSource + '\'' +
                ", changeableContent='" + changeableContent + '\'' +
                ", unchangeableContent='" + unchangeableContent + '\'' +
                ", ActNow='" + ActNow + '\'' +
                '}';
    }
}

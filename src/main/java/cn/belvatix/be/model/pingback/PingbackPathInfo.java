/*
 * Records one page-to-page move by a user, keeping both pages as a name and an id. It is a mutable
 * bean whose equals and hashCode cover all nine fields, so two records match only when user,
 * times, both pages and appFlag all agree.
 */
package cn.belvatix.be.model.pingback;

public class PingbackPathInfo {

    private int id;
    private int userId;
    private int timestamp;
    private int insertTimestamp;
    /**
     * The source page appears twice, as the fromPage name and as the fromPageId number, and the
     * two are set separately; nothing here keeps them in step.
     */
    private String fromPage;
    private int fromPageId;
    /**
     * The destination page follows the same pattern as the source, with a toPage name and a
     * toPageId number.
     */
    private String toPage;
    private int toPageId;
    private int appFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getInsertTimestamp() {
        return insertTimestamp;
    }

    public void setInsertTimestamp(int insertTimestamp) {
        this.insertTimestamp = insertTimestamp;
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public String getToPage() {
        return toPage;
    }

    public void setToPage(String toPage) {
        this.toPage = toPage;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getFromPageId() {
        return fromPageId;
    }

    public void setFromPageId(int fromPageId) {
        this.fromPageId = fromPageId;
    }

    public int getToPageId() {
        return toPageId;
    }

    public void setToPageId(int toPageId) {
        this.toPageId = toPageId;
    }

    @Override
    public String toString() {
        return "PingbackPathInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", timestamp=" + timestamp +
                ", insertTimestamp=" + insertTimestamp +
                ", fromPage='" + fromPage + '\'' +
                ", fromPageId=" + fromPageId +
                ", toPage='" + toPage + '\'' +
                ", toPageId=" + toPageId +
                ", appFlag=" + appFlag +
                '}';
    }

    /**
     * Checks the seven int fields first, which is cheap, then fromPage and toPage with null-safe
     * equality, so a null page name matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PingbackPathInfo that = (PingbackPathInfo) o;

        if (id != that.id) return false;
        if (userId != that.userId) return false;
        if (timestamp != that.timestamp) return false;
        if (insertTimestamp != that.insertTimestamp) return false;
        if (fromPageId != that.fromPageId) return false;
        if (toPageId != that.toPageId) return false;
        if (appFlag != that.appFlag) return false;
        if (fromPage != null ? !fromPage.equals(that.fromPage) : that.fromPage != null) return false;
        return toPage != null ? toPage.equals(that.toPage) : that.toPage == null;
    }

    /**
     * Hashes fields in declaration order rather than the order equals checks them; the set is the
     * same, so equal objects still hash alike. A null page name adds 0 at its step.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + userId;
        result = 31 * result + timestamp;
        result = 31 * result + insertTimestamp;
        result = 31 * result + (fromPage != null ? fromPage.hashCode() : 0);
        result = 31 * result + fromPageId;
        result = 31 * result + (toPage != null ? toPage.hashCode() : 0);
        result = 31 * result + toPageId;
        result = 31 * result + appFlag;
        return result;
    }
}

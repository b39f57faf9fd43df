/*
 * Carries one crash-report event record: an access-user count, a crash count, a crash-user count,
 * a version string and a URL, filled through setters and printed by toString.
 */
package cn.belvatix.be.model.bugly;

public class BuglyReportEventData {
    /**
     * The three counts are int, so each must fit between -2147483648 and 2147483647 and reads 0
     * until set.
     */
    private int accessUser;
    private int crashCount;
    private int crashUser;
    private String version;
    private String url;

    public int getAccessUser() {
        return accessUser;
    }

    public void setAccessUser(int accessUser) {
        this.accessUser = accessUser;
    }

    public int getCrashCount() {
        return crashCount;
    }

    public void setCrashCount(int crashCount) {
        this.crashCount = crashCount;
    }

    public int getCrashUser() {
        return crashUser;
    }

    public void setCrashUser(int crashUser) {
        this.crashUser = crashUser;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Quotes version and url but not the counts, e.g. BuglyReportEventData{accessUser=10,
     * crashCount=2, crashUser=1, version='v', url='u'}; null strings print as 'null'.
     */
    @Override
    public String toString() {
        return "BuglyReportEventData{" +
                "accessUser=" + accessUser +
                ", crashCount=" + crashCount +
                ", crashUser=" + crashUser +
                ", version='" + version + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}

/*
 * Holds one stored achievement record: the owning user, an app flag, when it was earned, which
 * achievement it is, and free-text detail. The achievement is kept as its raw Archivement number
 * and is turned into a constant with Archivement.fromValue. Accessors only read or write their own
 * fields.
 */
package cn.belvatix.be.model.archivement;

import cn.belvatix.be.EnumField;

public class ArchivementInfo {

    private int id;
    private int userId;
    private int appFlag;
    /**
     * An int tops out at 2,147,483,647, so it can hold epoch seconds but not epoch milliseconds.
     */
    private int timestamp;
    /**
     * The annotation ties this raw int to the Archivement enum; getArchivement still returns the
     * number itself.
     */
    @EnumField(cn.belvatix.be.model.archivement.Archivement.class)
    private int archivement;
    private String archivementDetail;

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

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getArchivement() {
        return archivement;
    }

    /**
     * The parameter activity is the raw Archivement number; nothing checks it, so any int is
     * stored.
     */
    public void setArchivement(int activity) {
        this.archivement = activity;
    }

    public String getArchivementDetail() {
        return archivementDetail;
    }

    public void setArchivementDetail(String archivementDetail) {
        this.archivementDetail = archivementDetail;
    }

    @Override
    public String toString() {
        return "ArchivementInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", timestamp=" + timestamp +
                ", archivement=" + archivement +
                ", archivementDetail='" + archivementDetail + '\'' +
                '}';
    }
}

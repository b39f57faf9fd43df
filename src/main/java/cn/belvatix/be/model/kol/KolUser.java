/*
 * Holds a single link between a kolId and a userId, together with an app flag, a creation time and
 * its own id, through plain getters and setters. All five fields are ints, so an unset field reads
 * as 0 rather than null, and toString prints them in declaration order.
 */
package cn.belvatix.be.model.kol;

public class KolUser {

    private int id;
    private int kolId;
    private int userId;
    private int appFlag;
    private int createTime;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getKolId() {
        return kolId;
    }

    public void setKolId(int kolId) {
        this.kolId = kolId;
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

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "KolUser{" +
                "id=" + id +
                ", kolId=" + kolId +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", createTime=" + createTime +
                '}';
    }

}

/*
 * Holds one exchange record that ties a user and an app flag to a Kol, a goods id and an
 * experience code with its expiry time and URL. The kol field can carry the full Kol object next
 * to the plain kolId, and the setters never cross-check the two. toString prints every field, with
 * kol placed before type rather than in declaration order.
 */
package cn.belvatix.be.model.kol;

public class KolExchangeExperienceCodeRecord {

    private int id;
    private int userId;
    private int appFlag;
    /**
     * kolId is independent of kol.getId(); setKol does not copy the id here, and setKolId does not
     * clear or replace kol.
     */
    private int kolId;
    private int kolGoodsId;
    private String experienceCode;
    /**
     * Stored as an int like createTime; nothing here compares it with the current time, so an
     * expired code is still held and returned unchanged.
     */
    private int expireTime;
    private String url;
    private int platformType;
    private int terminalType;
    private int createTime;
    private int type;
    private Kol kol;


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

    public int getKolId() {
        return kolId;
    }

    public void setKolId(int kolId) {
        this.kolId = kolId;
    }

    public int getKolGoodsId() {
        return kolGoodsId;
    }

    public void setKolGoodsId(int kolGoodsId) {
        this.kolGoodsId = kolGoodsId;
    }

    public String getExperienceCode() {
        return experienceCode;
    }

    public void setExperienceCode(String experienceCode) {
        this.experienceCode = experienceCode;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public Kol getKol() {
        return kol;
    }

    public void setKol(Kol kol) {
        this.kol = kol;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The nested kol prints through Kol.toString, which in turn prints its kolGoods, so one
        // record's text can carry three levels of objects; null fields appear as null.
        return "KolExchangeExperienceCodeRecord{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", kolId=" + kolId +
                ", kolGoodsId=" + kolGoodsId +
                ", experienceCode='" + experienceCode + '\'' +
                ", expireTime=" + expireTime +
                ", url='" + url + '\'' +
                ", platformType=" + platformType +
                ", terminalType=" + terminalType +
                ", createTime=" + createTime +
                ", kol=" + kol +
                ", type=" + type +
                '}';
    }
}

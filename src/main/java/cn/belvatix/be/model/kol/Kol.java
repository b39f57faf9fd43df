/*
 * Holds one record's data as plain fields with paired getters and setters, plus two nested enums
 * that give fixed int codes for the type and redeemType fields. Nothing in the class validates or
 * links values: setters store what they receive, and toString concatenates every field in
 * declaration order.
 */
package cn.belvatix.be.model.kol;

public class Kol {

    private int id;
    private String name;
    private int appFlag;
    private String invitationCode;
    private String source;
    /**
     * kolGoodsId and the kolGoods object below are set separately; setting one never updates the
     * other, so code that reads both must keep them in step itself.
     */
    private int kolGoodsId;
    private int createTime;
    /**
     * Stored as a raw int rather than as Type; a new instance holds 0, which matches Type.UNKNOWN,
     * and any other int, listed or not, is accepted.
     */
    private int type;
    private KolGoods kolGoods;

    private String topText;
    private String buttonText;
    /**
     * Raw int code for RedeemType; the default 0 equals RedeemType.UNKNOWN.
     */
    private int redeemType;
    private int activitySource;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getKolGoodsId() {
        return kolGoodsId;
    }

    public void setKolGoodsId(int kolGoodsId) {
        this.kolGoodsId = kolGoodsId;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public KolGoods getKolGoods() {
        return kolGoods;
    }

    public void setKolGoods(KolGoods kolGoods) {
        this.kolGoods = kolGoods;
    }

    public String getTopText() {
        return topText;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getRedeemType() {
        return redeemType;
    }

    public void setRedeemType(int redeemType) {
        this.redeemType = redeemType;
    }

    public int getActivitySource() {
        return activitySource;
    }

    public void setActivitySource(int activitySource) {
        this.activitySource = activitySource;
    }

    @Override
    public String toString() {
        // String concatenation turns a null String or a null kolGoods into the text null, and the
        // nested kolGoods is printed through its own toString.
        return "Kol{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", appFlag=" + appFlag +
                ", invitationCode='" + invitationCode + '\'' +
                ", source='" + source + '\'' +
                ", kolGoodsId=" + kolGoodsId +
                ", createTime=" + createTime +
                ", type=" + type +
                ", kolGoods=" + kolGoods +
                ", topText='" + topText + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", redeemType=" + redeemType +
                ", activitySource=" + activitySource +
                '}';
    }

    /**
     * Maps each constant to the int code kept in the type field; there is no lookup from int back
     * to constant, so callers compare against getValue().
     */
    public enum Type {
        UNKNOWN(0),
        KOL(1),//活动
        HARDWARE(2);//硬件

        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum RedeemType {

        UNKNOWN(0),
        PURCHASE(1),//如拉拉管开通权限
        REDEEM_CODE(2); //体验码

        private int value;

        RedeemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

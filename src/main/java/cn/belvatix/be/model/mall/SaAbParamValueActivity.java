/*
 * Holds one record tying an abParam name and an abValue string to an app flag, scene and store
 * type, plus an activity source code, a plan group, an enable flag and a creation time. Its first
 * fields mirror SaAbParam's, but the class neither extends nor references SaAbParam, so the two
 * stay consistent only if callers copy the values. Every field has a plain getter and setter with
 * no checks.
 */
package cn.belvatix.be.model.mall;

public class SaAbParamValueActivity {
    private int id;
    private int appFlag;
    private int scene;
    private int storeType;
    private String abParam;
    /**
     * abValue is an opaque String; nothing here parses it or checks it against abParam.
     */
    private String abValue;
    /**
     * activitySource and planGroup are untagged ints, 0 until set.
     */
    private int activitySource;
    private int planGroup;
    private int enableStatus;
    private int createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public String getAbParam() {
        return abParam;
    }

    public void setAbParam(String abParam) {
        this.abParam = abParam;
    }

    public String getAbValue() {
        return abValue;
    }

    public void setAbValue(String abValue) {
        this.abValue = abValue;
    }

    public int getActivitySource() {
        return activitySource;
    }

    public void setActivitySource(int activitySource) {
        this.activitySource = activitySource;
    }

    public int getPlanGroup() {
        return planGroup;
    }

    public void setPlanGroup(int planGroup) {
        this.planGroup = planGroup;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    /**
     * Quotes only abParam and abValue, so a null abValue prints as abValue='null'.
     */
    @Override
    public String toString() {
        return "SaAbParamValueActivity{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", scene=" + scene +
                ", storeType=" + storeType +
                ", abParam='" + abParam + '\'' +
                ", abValue='" + abValue + '\'' +
                ", activitySource=" + activitySource +
                ", planGroup=" + planGroup +
                ", enableStatus=" + enableStatus +
                ", createTime=" + createTime +
                '}';
    }
}

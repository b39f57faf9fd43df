/*
 * Plain mutable holder for one plan record: an id, appFlag, the abParam and abValue pair, a
 * productId with storeType and period, a newProductId, createTime and scene. Setters store values
 * as given. Nothing checks that newProductId differs from productId or that any int falls in a
 * range.
 */
package cn.belvatix.be.model;

/**
 * Has no equals or hashCode override, so two plans with identical fields are still distinct keys
 * in hash collections.
 */
public class ExperimentRaisePricePlan {

    private int id;
    private int appFlag;
    private String abParam;
    private String abValue;
    private String productId;
    private int storeType;
    private int period;
    /**
     * Held beside productId, so the record carries both product ids at once.
     */
    private String newProductId;
    private int createTime;
    private int scene;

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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getNewProductId() {
        return newProductId;
    }

    public void setNewProductId(String newProductId) {
        this.newProductId = newProductId;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    /**
     * Quotes the four string fields and prints ints bare; a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "ExperimentRaisePricePlan{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", abParam='" + abParam + '\'' +
                ", abValue='" + abValue + '\'' +
                ", productId='" + productId + '\'' +
                ", storeType=" + storeType +
                ", period=" + period +
                ", newProductId='" + newProductId + '\'' +
                ", createTime=" + createTime +
                ", scene=" + scene +
                '}';
    }
}

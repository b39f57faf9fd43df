/*
 * Holds one record with an app flag, scene, store type, an abParam name, a type code, an enable
 * flag and a creation time, all read and written through plain accessors. Nested EnableStatus and
 * Scene enums define int codes, but nothing ties them to the int fields, and neither enum offers a
 * reverse lookup.
 */
package cn.belvatix.be.model.mall;

public class SaAbParam {
    private int id;
    private int appFlag;
    private int scene;
    private int storeType;
    private String abParam;
    private int abType;
    /**
     * A new instance has enableStatus 0 and scene 0, the same numbers as EnableStatus.DISABLE and
     * Scene.GLOBAL, until the setters run.
     */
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

    public int getAbType() {
        return abType;
    }

    public void setAbType(int abType) {
        this.abType = abType;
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

    @Override
    public String toString() {
        return "SaAbParam{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", scene=" + scene +
                ", storeType=" + storeType +
                ", abParam='" + abParam + '\'' +
                ", abType=" + abType +
                ", enableStatus=" + enableStatus +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * Two codes, DISABLE 0 and ENABLE 1; any other int stored in enableStatus matches neither.
     */
    public enum EnableStatus {
        DISABLE(0), ENABLE(1);
        private int value;

        EnableStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Scene codes are GLOBAL 0, REGISTER 1 and GENERAL 2; with no fromValue, matching a stored int
     * means comparing it with getValue.
     */
    public enum Scene {
        GLOBAL(0), REGISTER(1), GENERAL(2);
        private int value;

        Scene(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

/*
 * Describes one firmware release for a device type as a mutable bean: version string, download
 * location, change log, language and two update flags. The release kind is held twice, as the
 * deprecated FirmwareType enum field and as the plain int firmwareType, and nothing here keeps the
 * two in step. The nested FirmwareType enum defines the codes and turns an int back into a
 * constant, falling back to DEBUG.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.Getter;

public class FirmwareInfo {
    private int id;
    private DeviceType deviceType;
    private String version;
    private String downloadAddress;
    private String changeLog;
    private boolean forceUpdate;
    private Language language;
    @Deprecated
    private FirmwareType type;
    private int firmwareType;
    private boolean upgrade;

    public FirmwareInfo(){

    }

    /**
     * Sets only the four descriptive fields; id and firmwareType stay 0, both flags false, and
     * language and type null.
     */
    public FirmwareInfo(DeviceType deviceType, String version, String downloadAddress, String changeLog){
        this.deviceType = deviceType;
        this.version = version;
        this.downloadAddress = downloadAddress;
        this.changeLog = changeLog;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public String getChangeLog() {
        return changeLog;
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    public FirmwareType getType() {
        return type;
    }

    public void setType(FirmwareType type) {
        this.type = type;
    }

    /**
     * The annotation is passed the bare property name forceUpdate; isUpgrade below carries no such
     * annotation.
     */
    @Getter("forceUpdate")
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public int getFirmwareType() {
        return firmwareType;
    }

    public void setFirmwareType(int firmwareType) {
        this.firmwareType = firmwareType;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public String toString() {
        // Lists every field except upgrade.
        return "FirmwareInfo{" +
                "id=" + id +
                ", deviceType=" + deviceType +
                ", version='" + version + '\'' +
                ", downloadAddress='" + downloadAddress + '\'' +
                ", changeLog='" + changeLog + '\'' +
                ", type=" + type +
                ", firmwareType=" + firmwareType +
                ", forceUpdate=" + forceUpdate  +
                ", language=" + language  +
                '}';
    }

    /**
     * The codes are distinct powers of two (1, 2, 4, 8), so several can share one int through
     * bitwise OR without overlapping.
     */
    public enum FirmwareType {
        DEBUG(1),
        RELEASE(2),
        GRAY(4),
        STABLE(8);

        FirmwareType(int value) {
            this.type = value;
        }

        private final int type;

        /**
         * Matches only a single exact code, so a combined value such as 6 (RELEASE plus GRAY), or
         * any unknown code, returns DEBUG; null throws NullPointerException on unboxing.
         */
        public static FirmwareType fromValue(Integer value){
            for(FirmwareType status : FirmwareType.values()){
                if(status.getValue() == value) return status;
            }
            return DEBUG;
        }

        public int getValue() {
            return type;
        }
    }
}

/*
 * Mutable holder for one device log row: id, mac, sn, successFlag, errorCode, adc, unit, firmware,
 * an int insertTimeStamp, productNumber and factoryCode. The getters and setters store and return
 * values as given, with no checks or conversions.
 */
package cn.belvatix.be.model;

/**
 * With no equals or hashCode override, two logs are equal only when they are the same instance,
 * even if every field matches.
 */
public class DeviceLog {

    private int id;
    private String mac;
    private String sn;
    private int successFlag;
    /**
     * A plain int; nothing in this class links it to an enum or checks its range.
     */
    private int errorCode;
    private int adc;
    private int unit;
    private String firmware;
    private int insertTimeStamp;
    private String productNumber;
    private int factoryCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(int successFlag) {
        this.successFlag = successFlag;
    }

    public int getAdc() {
        return adc;
    }

    public void setAdc(int adc) {
        this.adc = adc;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getInsertTimeStamp() {
        return insertTimeStamp;
    }

    public void setInsertTimeStamp(int insertTimeStamp) {
        this.insertTimeStamp = insertTimeStamp;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public int getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(int factoryCode) {
        this.factoryCode = factoryCode;
    }

    /**
     * Quotes the four string fields and prints ints bare; a null string prints as 'null'.
     */
    @Override
    public String toString() {

        return "DeviceLog{" +
                "id=" + id +
                ", mac='" + mac + '\'' +
                ", sn='" + sn + '\'' +
                ", successFlag=" + successFlag +
                ", errorCode=" + errorCode +
                ", adc=" + adc +
                ", unit=" + unit +
                ", firmware='" + firmware + '\'' +
                ", insertTimeStamp=" + insertTimeStamp +
                ", productNumber='" + productNumber + '\'' +
                ", factoryCode=" + factoryCode +
                '}';
    }
}

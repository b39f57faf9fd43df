/*
 * Stores this red dot as a single unparsed string, null until set. toString quotes it, so an unset
 * value prints as 'null'.
 */
package cn.belvatix.be.model.reddot;

// 穿戴设备活动
public class DeviceActivityRedDot {
    private String deviceActivityRedDot;

    public String getDeviceActivityRedDot() {
        return deviceActivityRedDot;
    }

    public void setDeviceActivityRedDot(String deviceActivityRedDot) {
        this.deviceActivityRedDot = deviceActivityRedDot;
    }

    @Override
    public String toString() {
        return "DeviceActivityRedDot{" +
                "deviceActivityRedDot='" + deviceActivityRedDot + '\'' +
                '}';
    }
}

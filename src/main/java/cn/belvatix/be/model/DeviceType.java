/*
 * Lists device types, each with a fixed int code and a productModel string that may hold several
 * model names separated by '/'. The codes jump from 13 to 17. fromValue looks a type up by code,
 * and getProductModels collects model names for a list of codes.
 */
package cn.belvatix.be.model;

import com.google.common.collect.Lists;

import java.util.List;

public enum DeviceType {

    INVALID_DEVICE(-1, ""),
    BASAL_THERMOMETER(1, "FM-101BT/FM-VC-301/DMT-3032"),
    SMARTTHERMO( 2, ""),
    GROWP(3, ""),
    ECHO(4, ""),
    VINCA2( 5, "FM-VC-201"),
    IVY(6, ""),
    BUTTERFLY(7, ""),
    LILAC(8, ""),
    IVY1_5(9, ""),
    IVY2(10, "FM-IVY-112"),
    VINCA2_DFU(11, ""),
    IVY301(12, ""),
    KEGEL(13, ""),
    IVY201(17, ""),
    IVY103(18, ""),
    FM_IRS_101(19, "");

    private final int type; //具体的设备型号值
    private final String productModel;

    DeviceType(int type, String productModel) {
        this.type = type;
        this.productModel = productModel;
    }

    public String getProductModel() {
        return productModel;
    }

    /**
     * Walks the constants in declaration order, not argument order, so a repeated code adds
     * nothing twice. Codes [5, 1] give BASAL_THERMOMETER's three names, then VINCA2's one.
     */
    public static List<String> getProductModels(List<Integer> deviceType) {

        List<String> list = Lists.newArrayList();
        for(DeviceType _deviceType : DeviceType.values()){
            if(deviceType.contains(_deviceType.getValue())){
                List<String> productModels = Lists.newArrayList(_deviceType.getProductModel().split("/"));
                list.addAll(productModels);
            }
        }
        return list;
    }

    /**
     * Unboxes id for each comparison, so null throws NullPointerException; an unused code such as
     * 14 returns INVALID_DEVICE.
     */
    public static DeviceType fromValue(Integer id) {
        for (DeviceType deviceType : DeviceType.values()) {
            if (deviceType.getValue() == id) return deviceType;
        }
        return INVALID_DEVICE;
    }

    public int getValue() {
        return type;
    }
}

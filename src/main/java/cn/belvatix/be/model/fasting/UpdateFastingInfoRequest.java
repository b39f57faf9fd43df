/*
 * Bundles a list of FastingInfo entries with one integer method code, which @EnumField checks
 * against UpdateMethod. A single method code is shared by the whole list, and toString prints both
 * fields.
 */
package cn.belvatix.be.model.fasting;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.UpdateMethod;

import java.util.List;

public class UpdateFastingInfoRequest {

    @EnumField(UpdateMethod.class)
    private int method;
    private List<FastingInfo> fastingInfos;

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public List<FastingInfo> getFastingInfos() {
        return fastingInfos;
    }

    public void setFastingInfos(List<FastingInfo> fastingInfos) {
        this.fastingInfos = fastingInfos;
    }

    @Override
    public String toString() {
        return "UpdateFastingInfoRequest{" +
                "method=" + method +
                ", fastingInfos=" + fastingInfos +
                '}';
    }
}

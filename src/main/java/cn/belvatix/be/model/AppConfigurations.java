/*
 * Groups the configuration pieces handled together for an app: gray-release info, an A/B test
 * list, a configuration setting, a trigger list and the subscription status. It only holds
 * references, and each stays null until its setter is called.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.subscription.SubscriptionStatus;

import java.util.List;

public class AppConfigurations {
    private GrayReleaseInfo grayReleaseInfo;
    /**
     * Both lists are stored as the exact reference passed to the setter, so later changes to that
     * list show through the getter.
     */
    private List<ABTest> abTestList;
    private ConfigurationSetting configurationSetting;
    private List<ConfigurationTrigger> configurationTriggerList;
    private SubscriptionStatus subscriptionStatus;

    public GrayReleaseInfo getGrayReleaseInfo() {
        return grayReleaseInfo;
    }

    public void setGrayReleaseInfo(GrayReleaseInfo grayReleaseInfo) {
        this.grayReleaseInfo = grayReleaseInfo;
    }

    public List<ABTest> getAbTestList() {
        return abTestList;
    }

    public void setAbTestList(List<ABTest> abTestList) {
        this.abTestList = abTestList;
    }

    public ConfigurationSetting getConfigurationSetting() {
        return configurationSetting;
    }

    public void setConfigurationSetting(ConfigurationSetting configurationSetting) {
        this.configurationSetting = configurationSetting;
    }

    public List<ConfigurationTrigger> getConfigurationTriggerList() {
        return configurationTriggerList;
    }

    public void setConfigurationTriggerList(List<ConfigurationTrigger> configurationTriggerList) {
        this.configurationTriggerList = configurationTriggerList;
    }

    public SubscriptionStatus getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(SubscriptionStatus subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    /**
     * Null members print as "null" through string concatenation rather than failing, so this is
     * usable on a partly filled object.
     */
    @Override
    public String toString() {
        return "AppConfigurations{" +
                "grayReleaseInfo=" + grayReleaseInfo +
                ", abTestList=" + abTestList +
                ", configurationSetting=" + configurationSetting +
                ", configurationTriggerList=" + configurationTriggerList +
                ", subscriptionStatus=" + subscriptionStatus +
                '}';
    }
}

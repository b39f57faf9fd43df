// Stand-in for Sensors A/B Testing SDK (com.sensorsdata.analytics.abtesting, not served by the registry).
package com.sensorsdata.abtest;

/** Start options: the results URL of the A/B testing service. */
public class SensorsABTestConfigOptions {
    private final String url;

    public SensorsABTestConfigOptions(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

// Stand-in for Sensors A/B Testing SDK (com.sensorsdata.analytics.abtesting, not served by the registry).
package com.sensorsdata.abtest;

/** Receives the value of an experiment parameter. */
public abstract class OnABTestReceivedData<T> {
    public abstract void onResult(T result);
}

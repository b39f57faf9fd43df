// Stand-in for Sensors A/B Testing SDK (com.sensorsdata.analytics.abtesting, not served by the registry).
package com.sensorsdata.abtest;

/** Callback form of the fetch methods, so callers can pass a lambda. */
public interface OnABTestResultCallback<T> {
    void onResult(T result);
}

// Stand-in for Sensors A/B Testing SDK (com.sensorsdata.analytics.abtesting, not served by the registry).
package com.sensorsdata.abtest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A/B test client with no experiment server: every fetch answers, on the main thread, with the
 * default value it was given, so each caller runs its control ("default") branch.
 */
public final class SensorsABTest {
    private static final SensorsABTest INSTANCE = new SensorsABTest();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile SensorsABTestConfigOptions options;

    private SensorsABTest() {
    }

    public static SensorsABTest startWithConfigOptions(Context context, SensorsABTestConfigOptions options) {
        INSTANCE.options = options;
        return INSTANCE;
    }

    public static SensorsABTest shareInstance() {
        return INSTANCE;
    }

    /**
     * timeoutMillSeconds is ignored because no request is made. In the SDK it bounds how long a
     * server request may take.
     */
    public <T> void fastFetchABTest(String paramName, T defaultValue, int timeoutMillSeconds,
                                    OnABTestResultCallback<T> callback) {
        answer(defaultValue, callback);
    }

    public <T> void fastFetchABTest(SensorsABTestExperiment<T> experiment, OnABTestResultCallback<T> callback) {
        answer(experiment.getDefaultValue(), callback);
    }

    public <T> void asyncFetchABTest(SensorsABTestExperiment<T> experiment, OnABTestResultCallback<T> callback) {
        answer(experiment.getDefaultValue(), callback);
    }

    private <T> void answer(T value, OnABTestResultCallback<T> callback) {
        if (callback == null) return;
        mainHandler.post(() -> callback.onResult(value));
    }
}

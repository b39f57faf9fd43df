// Stand-in for Sensors A/B Testing SDK (com.sensorsdata.analytics.abtesting, not served by the registry).
package com.sensorsdata.abtest;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An experiment parameter with its default value and the targeting properties sent with the request. */
public class SensorsABTestExperiment<T> {
    private final String paramName;
    private final T defaultValue;
    private final Map<String, Object> properties;

    private SensorsABTestExperiment(ExperimentBuilder<T> builder) {
        this.paramName = builder.paramName;
        this.defaultValue = builder.defaultValue;
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(builder.properties));
    }

    public static <T> ExperimentBuilder<T> newBuilder(String paramName, T defaultValue) {
        return new ExperimentBuilder<>(paramName, defaultValue);
    }

    public String getParamName() {
        return paramName;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public static class ExperimentBuilder<T> {
        private final String paramName;
        private final T defaultValue;
        private final Map<String, Object> properties = new LinkedHashMap<>();

        ExperimentBuilder(String paramName, T defaultValue) {
            this.paramName = paramName;
            this.defaultValue = defaultValue;
        }

        public ExperimentBuilder<T> addProperty(String key, CharSequence value) {
            properties.put(key, value == null ? null : value.toString());
            return this;
        }

        public ExperimentBuilder<T> addProperty(String key, boolean value) {
            properties.put(key, value);
            return this;
        }

        public ExperimentBuilder<T> addProperty(String key, Number value) {
            properties.put(key, value);
            return this;
        }

        public ExperimentBuilder<T> addProperty(String key, Date value) {
            properties.put(key, value);
            return this;
        }

        public ExperimentBuilder<T> addProperty(String key, List<String> value) {
            properties.put(key, value);
            return this;
        }

        public SensorsABTestExperiment<T> create() {
            return new SensorsABTestExperiment<>(this);
        }
    }
}

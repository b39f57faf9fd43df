/*
 * Holds an app configuration as a list of string key-value pairs, with KeyType naming the keys the
 * client reads. Nothing here enforces unique keys, non-null values or keys that match a KeyType. A
 * lookup must therefore cope with duplicates, unknown keys and a null list.
 */
package cn.belvatix.be.model;

import java.util.List;

/**
 * Key-value settings of an app configuration.
 */
public class ConfigurationSetting {
    private List<KeyValuePair> keyValuePairs;

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<KeyValuePair> getKeyValuePairs() {
        return keyValuePairs;
    }

    public void setKeyValuePairs(List<KeyValuePair> keyValuePairs) {
        this.keyValuePairs = keyValuePairs;
    }

    @Override
    public String toString() {
        return "ConfigurationSetting{" +
                "keyValuePairs=" + keyValuePairs +
                '}';
    }

    /**
     * Keys of the settings the client reads; a key's name is the key string.
     */
    public enum KeyType {
        /**
         * A key string matches a constant only by its exact, case-sensitive name.
         */
        APP_NOW_VERSION,
        AD_SWITCH_CONFIG,
        INSERT_AD_SWITCH_CONFIG,
        FASTING_DIET_PLAN_COUNTRY
    }

    /**
     * One setting.
     */
    public static class KeyValuePair {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "KeyValuePair{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}

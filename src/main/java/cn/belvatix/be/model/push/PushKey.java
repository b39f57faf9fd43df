/*
 * Key that identifies a push channel by platform type, target, push client name and app flag.
 * Equality and hashing both use exactly these four fields, so two keys built separately with the
 * same values match. Keys come either from the setters or from the nested builder, which passes
 * its values through those same setters.
 */
package cn.belvatix.be.model.push;

import com.google.common.base.Objects;

public class PushKey {
    private int platformType;
    private int target;
    private String pushClientName;
    private int appFlag;

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public String getPushClientName() {
        return pushClientName;
    }

    public void setPushClientName(String pushClientName) {
        this.pushClientName = pushClientName;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    /**
     * Checks identity first, then compares the three ints directly and the name through Guava's
     * null-safe Objects.equal, so two keys whose names are both null can still be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        PushKey pushKey = (PushKey) o;
        return !(getPlatformType() != pushKey.getPlatformType() ||
                getTarget() != pushKey.getTarget() ||
                getAppFlag() != pushKey.getAppFlag() ||
                !Objects.equal(pushKey.getPushClientName(), getPushClientName()));
    }

    /**
     * Uses the same four fields as equals. Every field has a setter, so changing one after the key
     * is stored in a hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(getPlatformType(), getTarget(), getPushClientName(),getAppFlag());
    }


    public final static class PushKeyBuilder {
        private int platformType;
        private int target;
        private String pushClientName;
        private int appFlag;

        private PushKeyBuilder() {
        }

        /**
         * This is the only way to get a builder because the constructor is private. Fields that
         * are never set keep 0 or null.
         */
        public static PushKeyBuilder newPushKey() {
            return new PushKeyBuilder();
        }

        public PushKeyBuilder withPlatformType(int platformType) {
            this.platformType = platformType;
            return this;
        }

        public PushKeyBuilder withTarget(int target) {
            this.target = target;
            return this;
        }

        public PushKeyBuilder withPushClientName(String pushClientName) {
            this.pushClientName = pushClientName;
            return this;
        }

        public PushKeyBuilder withAppFlag(int appFlag) {
            this.appFlag = appFlag;
            return this;
        }

        /**
         * Creates a new key on each call, so later with-calls leave keys already built unchanged.
         */
        public PushKey build() {
            PushKey pushKey = new PushKey();
            pushKey.setPlatformType(platformType);
            pushKey.setTarget(target);
            pushKey.setPushClientName(pushClientName);
            pushKey.setAppFlag(appFlag);
            return pushKey;
        }
    }
}

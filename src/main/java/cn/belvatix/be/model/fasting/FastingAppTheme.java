/*
 * Describes one app theme: an id, a SwitchFlag code, a Status code and a list of
 * FastingAppThemeIcon entries held by reference. Both nested enums map their codes back with
 * fromValue and fall back to the constant whose code is 0.
 */
package cn.belvatix.be.model.fasting;

import cn.belvatix.be.EnumField;

import java.util.List;

public class FastingAppTheme {
    private int id;
    /**
     * Holds a SwitchFlag code: 0 is OPEN, 1 is CLOSED.
     */
    @EnumField(SwitchFlag.class)
    private int switchFlag;
    /**
     * Holds a Status code: 0 is VALID, 1 is INVALID.
     */
    @EnumField(Status.class)
    private int status;
    private List<FastingAppThemeIcon> iconUrls;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSwitchFlag() {
        return switchFlag;
    }

    public void setSwitchFlag(int switchFlag) {
        this.switchFlag = switchFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<FastingAppThemeIcon> getIconUrls() {
        return iconUrls;
    }

    public void setIconUrls(List<FastingAppThemeIcon> iconUrls) {
        this.iconUrls = iconUrls;
    }

    @Override
    public String toString() {
        return "FastingAppTheme{" +
                "id=" + id +
                ", status=" + status +
                ", switchFlag=" + switchFlag +
                ", iconUrls=" + iconUrls +
                '}';
    }

    public enum SwitchFlag {
        OPEN(0),
        CLOSED(1);

        private int value;

        SwitchFlag(int value) {
            this.value = value;
        }

        /**
         * Unknown codes fall back to OPEN, so fromValue(2) returns the same constant as
         * fromValue(0); null throws NullPointerException on unboxing.
         */
        public static SwitchFlag fromValue(Integer value) {
            for (SwitchFlag e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return OPEN;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Status {
        VALID(0),
        INVALID(1);

        private int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * Uses the same scan as SwitchFlag.fromValue, so an unlisted code such as 5 is read as
         * VALID.
         */
        public static Status fromValue(Integer value) {
            for (Status e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return VALID;
        }

        public int getValue() {
            return value;
        }
    }
}

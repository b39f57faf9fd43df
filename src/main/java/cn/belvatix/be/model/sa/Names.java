/*
 * Holds small enums for goals, regularity, device, record, photo, account, platform, measurement,
 * currency and goal-change reason under one class.
 */
package cn.belvatix.be.model.sa;

public class Names {

    /**
     * Only Goal carries an explicit number: 0 for Unknown and a distinct power of two for each of
     * the others, so each non-Unknown goal has exactly one bit set; for example, TTT is 4, binary
     * 100.
     */
    public enum Goal {
        Unknown(0),
        TTC(1),
        TTA(2),
        TTT(4),
        Pregnant(8);

        public int getValue() {
            return value;
        }

        private int value;

        private Goal(int value) {
            this.value = value;
        }
    }

    /**
     * This enum and those after it store no number: constants differ only by name and by ordinal,
     * which follows declaration order, so inserting or reordering constants shifts the ordinals of
     * those after them.
     */
    public enum IrregularFlag {
        Unset,
        Regular,
        Irregular;
    }

    public enum DeviceType {
        Femometer,
        Earmo,
        Growp,
        Vinca2,
        Ivy;
    }

    public enum LHRecordType {
        ManualInput,
        PhotoInput,
        DeviceMeasure;
    }

    public enum LHPhotoSource {
        Camera,
        Album;
    }

    public enum LHPhotoMode {
        HardCrop,
        FullScreen;
    }

    public enum AccountType {
        QQ,
        Weibo,
        Wechat,
        Google,
        Facebook;
    }

    public enum PlatformType {
        Android,
        iOS,
        WebPC,
        WebMobile
    }

    public enum MeasureDataType {
        BBT,
        LH,
        NormalBodyTemperature,
        Height,
        Weight
    }

    public enum MoneyUnit {
        CNY,
        USD
    }

    /**
     * ChangeGoalReason.Pregnant and Goal.Pregnant are constants of different types and never
     * compare equal.
     */
    public enum ChangeGoalReason {
        Pregnant,
        Delivery,
        Miscarriage,
        Other
    }


}

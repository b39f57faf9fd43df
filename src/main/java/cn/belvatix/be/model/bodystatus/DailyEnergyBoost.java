/*
 * Answer record for energy-boosting habits: a timestamp and a list of EnergyBoost codes. The
 * nested enum turns each code back into a constant and falls back to Unknown. Equality comes from
 * the base class.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;

import java.util.List;

public class DailyEnergyBoost extends BodyStatusDetail {

    /**
     * 填写时间
     * OBJECT_BODY_STATUS.DAILY_ENERGY_BOOST.SeqNo.1.1.1
     */
    private int timestamp;

    /**
     * 2. What do you do to boost your energy from time to time?
     * OBJECT_BODY_STATUS.DAILY_ENERGY_BOOST.SeqNo.1.1.2
     */
    @EnumField(EnergyBoost.class)
    private List<Integer> energyBoosts;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public List<Integer> getEnergyBoosts() {
        return energyBoosts;
    }

    public void setEnergyBoosts(List<Integer> energyBoosts) {
        this.energyBoosts = energyBoosts;
    }

    @Override
    public String toString() {
        return "DailyEnergyBoost{" +
                "timestamp=" + timestamp +
                ", energyBoosts=" + energyBoosts +
                '}';
    }

    /**
     * Codes run consecutively from 0 to 9, so Other is the highest valid code. fromValue(10) gives
     * Unknown, and a null argument throws NullPointerException on unboxing.
     */
    public enum EnergyBoost {
        Unknown(0),
        Music(1),
        Nap(2),
        Walk(3),
        Exercise(4),
        Cleaning(5),
        Snacks(6),
        Drink(7),
        Chat(8),
        Other(9);

        private final int value;

        EnergyBoost(int value) {
            this.value = value;
        }

        public static EnergyBoost fromValue(Integer integer) {
            for (final EnergyBoost detailEnum : EnergyBoost.values()) {
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }
}

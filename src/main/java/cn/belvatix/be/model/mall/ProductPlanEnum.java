/*
 * Maps plan id strings to a duration given as a count plus a PriceUnit code, with lookups by id
 * and by duration that both return null when nothing matches.
 */
package cn.belvatix.be.model.mall;

public enum ProductPlanEnum {

    // 会员
    BONUS_POINT_ONE_YEAR("com.btang.thermometer.bonuspoint1y_yearly", 1, PriceUnit.YEAR.getValue()),
    /**
     * unit holds PriceUnit's int code (YEAR 3, MONTH 4, DAY 5, WEEK 6), and every (num, unit) pair
     * among these constants is distinct.
     */
    BONUS_POINT_ONE_MONTH("com.btang.thermometer.bonuspoint1m_monthly", 1, PriceUnit.MONTH.getValue()),
    BONUS_POINT_THREE_MONTHS("com.btang.thermometer.bonuspoint3m_quarterly", 3, PriceUnit.MONTH.getValue()),
    BONUS_POINT_ONE_WEEK("com.btang.thermometer.bonuspoint1w_monthly", 1, PriceUnit.WEEK.getValue()),
    BONUS_POINT_TWO_WEEKS("com.btang.thermometer.bonuspoint2w_monthly", 2, PriceUnit.WEEK.getValue()),
    BONUS_POINT_THREE_DAY("com.btang.thermometer.bonuspoint3d_monthly", 3, PriceUnit.DAY.getValue()),
    BONUS_POINT_FOURTEEN_DAY("com.btang.thermometer.bonuspoint10d_monthly", 14, PriceUnit.DAY.getValue());

    private final String value;
    private final int num;
    private final int unit;

    ProductPlanEnum(String value, int num, int unit) {
        this.value = value;
        this.num = num;
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public int getNum() {
        return num;
    }

    public int getUnit() {
        return unit;
    }

    /**
     * The plan's id is the receiver of equals, so a null argument matches nothing and returns null
     * rather than throwing.
     */
    public static ProductPlanEnum fromValue(String value) {
        for (ProductPlanEnum planEnum : ProductPlanEnum.values()) {
            if (planEnum.getValue().equals(value)) {
                return planEnum;
            }
        }
        return null;
    }

    /**
     * Returns the first match in declaration order, e.g. (3, 4) gives BONUS_POINT_THREE_MONTHS and
     * (2, 3) gives null; a new constant repeating an existing pair would never be returned.
     */
    public static ProductPlanEnum fromNumAndUnit(int num, int unit) {
        for (ProductPlanEnum planEnum : ProductPlanEnum.values()) {
            if (planEnum.getNum() == num && planEnum.getUnit() == unit) {
                return planEnum;
            }
        }
        return null;
    }
}

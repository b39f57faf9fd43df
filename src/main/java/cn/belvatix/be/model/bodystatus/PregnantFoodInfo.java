/*
 * Holds one food entry of a body-status record as plain int codes and lists of int codes,
 * exchanged through getters and setters. The nested enums name the codes; each one pairs a
 * fromValue lookup that scans its constants and falls back to UNKNOWN with a getValue that returns
 * the stored int. Equality, hashing and toString build on the superclass and look at a single
 * field.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.BitCompression;
import cn.belvatix.be.EnumField;
import cn.belvatix.be.sa.SAExcluded;

import java.util.List;

public class PregnantFoodInfo extends BodyStatusDetail {

    @BitCompression
    @EnumField(PregnantFoodInfo.Food.class)
    private int food;
    @SAExcluded
    private List<Integer> foods;
    private int timestamp;
    private int mealSnack;
    private int health;
    @SAExcluded
    private List<Integer> madeList;//  PregnantFoodInfo.Made[]
    @SAExcluded
    private List<Integer> ateList;// PregnantFoodInfo.Ate[]

    public int getFood() {
        return food;
    }

    public void setFood(int food) {
        this.food = food;
    }

    public List<Integer> getFoods() {
        return foods;
    }

    public void setFoods(List<Integer> foods) {
        this.foods = foods;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getMealSnack() {
        return mealSnack;
    }

    public void setMealSnack(int mealSnack) {
        this.mealSnack = mealSnack;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public List<Integer> getMadeList() {
        return madeList;
    }

    public void setMadeList(List<Integer> madeList) {
        this.madeList = madeList;
    }

    public List<Integer> getAteList() {
        return ateList;
    }

    public void setAteList(List<Integer> ateList) {
        this.ateList = ateList;
    }

    @Override
    public String toString() {
        return "PregnantFoodInfo{" +
                "food=" + food +
                '}';
    }

    /**
     * After the identity, null/class and superclass checks, food is the only field compared, so
     * foods, timestamp, mealSnack, health, madeList and ateList may differ between entries that
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        PregnantFoodInfo that = (PregnantFoodInfo) o;

        return food == that.food;
    }

    /**
     * Seeds with the superclass hash and folds in food with the usual 31 multiplier, matching
     * exactly what equals compares; for example, a super hash of 1 and food 4 give 31*1+4 = 35.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + food;
        return result;
    }

    /**
     * Codes from FRUIT (1) up to SOY (1 << 11 = 2048) are each a single bit, while the constants
     * from Avocado on take consecutive numbers 2049 through 2103, and UNKNOWN is 0. Declaration
     * order does not follow value order, but every value is distinct, so a lookup finds at most
     * one match.
     */
    public enum Food {
        UNKNOWN(0),
        WATER(1 << 1),
        FOLIC_ACID(1 << 2),
        CALCIUM_TABLETS(1 << 3),
        MULTIVITAMIN_TABLETS(1 << 4),
        DHA_SUPPLEMENTS(1 << 5),
        ANOREXIA(1 << 10),
        VEGETABLES(1 << 9),
        FRUIT(1),
        Avocado(2049),
        RED_MEAT(1 << 6),
        WHITE_MEAT(1 << 7),
        Salad(2050),
        Vegan_protein(2051),
        High_fiber_foods(2052),
        CARBOHYDRATE(1 << 8),
        Leafy_greens(2053),
        Fats_Oils(2054),
        SOY(1 << 11),
        Eggs(2055),
        Dairy(2056),
        Confectionary(2057),
        Processed_meat(2058),
        Chicken(2059),
        Nuts_Seeds(2060),
        Fish(2061),
        Broccoli(2062),
        Tofu(2063),
        Ginger(2064),
        Chocolate(2065),
        Grain_and_cereals(2066),
        Sandwiches(2067),
        Dessert(2068),
        Fried_food(2069),
        Sugar(2070),
        Burgers(2071),
        Spicy_food(2072),
        Sausages(2073),
        Watermelon(2074),
        Cucumber(2075),
        Grapes(2076),
        Bananas(2077),
        Berries(2078),
        Caffeine(2079),
        Alcohol(2080),
        Mint(2081),
        Sodas(2082),
        Energy_drinks(2083),
        Pizza(2084),
        Pasta(2085),
        Butter(2086),
        Olive_oil(2087),
        Yogurt(2088),
        Cookies(2089),
        Cake(2090),
        Jam(2091),
        Sweets(2092),
        Cheese(2093),
        Seafood(2094),
        Olives(2095),
        Sushi(2096),
        Ice_cream(2097),
        Seaweed(2098),
        Rice(2099),
        Dried_fruits(2100),
        Pudding(2101),
        Pancakes(2102),
        Packet_Soups(2103);

        private int value;

        Food(int value) {
            this.value = value;
        }

        /**
         * Linear scan over values(). The Integer argument is unboxed for the == test, so a null
         * argument throws NullPointerException. Any int that no constant carries, such as the sum
         * of two bit codes like 2 + 4 = 6, returns UNKNOWN rather than a combination.
         */
        public static Food fromValue(Integer value) {
            for (Food t : Food.values()) {
                if (t.value == value) {
                    return t;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Consecutive codes 0 to 8 with 0 as UNKNOWN; fromValue maps any other int, for example 9,
     * back to UNKNOWN.
     */
    public enum Ate {
        UNKNOWN(0),
        IT_WAS_TIME(1),
        I_WAS_HUNGRY(2),
        SOCIAL_MEAL(3),
        I_DESERVED_IT(4),
        I_WAS_BORED(5),
        I_WAS_STRESSED(6),
        JUST_LOVED_THE_TASTE(7),
        ANOTHER_REASON(8);
        private int value;

        Ate(int value) {
            this.value = value;
        }

        public static Ate fromValue(Integer value) {
            for (Ate t : Ate.values()) {
                if (t.value == value) {
                    return t;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 7 in the same scheme; the stored lists hold these ints, so callers convert with
     * fromValue and getValue.
     */
    public enum Made {
        UNKNOWN(0),
        HOMEMADE(1),
        RESTAURANT(2),
        FAST_FOOD(3),
        BAKERY(4),
        PREPACKAGED(5),
        WHOLE_FOOD(6),
        CANNED(7);

        private int value;

        Made(int value) {
            this.value = value;
        }

        public static Made fromValue(Integer value) {
            for (Made t : Made.values()) {
                if (t.value == value) {
                    return t;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 3; fromValue returns UNKNOWN for anything else.
     */
    public enum Healthy {
        UNKNOWN(0),
        HEALTHY(1),
        UNHEALTHY(2),
        MIXED(3);

        private int value;

        Healthy(int value) {
            this.value = value;
        }

        public static Healthy fromValue(Integer value) {
            for (Healthy t : Healthy.values()) {
                if (t.value == value) {
                    return t;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 2. The constant Meal is mixed case, so name() and valueOf use "Meal", not "MEAL";
     * the same holds for the mixed-case constants in Food.
     */
    public enum MealSnack {
        UNKNOWN(0),
        Meal(1),
        SNACK(2);

        private int value;

        MealSnack(int value) {
            this.value = value;
        }

        public static MealSnack fromValue(Integer value) {
            for (MealSnack t : MealSnack.values()) {
                if (t.value == value) {
                    return t;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

}

/*
 * Pairs an icon name string with its url, and defines the Name enum that gives each icon name an
 * int code.
 */
package cn.belvatix.be.model.fasting;

public class FastingAppThemeIcon {
    /**
     * A plain string; nothing in this class ties it to a Name constant.
     */
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "FastingAppThemeIcon{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * Holds 29 constants numbered 0 to 28. Each Dark constant's code is the code of the same name
     * without Dark plus 14, so TabTimer 1 pairs with DarkTabTimer 15 and BodyStatusBackground 14
     * pairs with DarkBodyStatusBackground 28.
     */
    public enum Name {
        Unknown(0),
        TabTimer(1),
        TabInsights(2),
        TabTrends(3),
        TabMe(4),
        TabPressedTimer(5),
        TabPressedInsights(6),
        TabPressedTrends(7),
        TabPressedMe(8),
        BodyStatusSleep(9),
        BodyStatusActivity(10),
        BodyStatusWeight(11),
        BodyStatusWater(12),
        BodyStatusDiet(13),
        BodyStatusBackground(14),
        DarkTabTimer(15),
        DarkTabInsights(16),
        DarkTabTrends(17),
        DarkTabMe(18),
        DarkTabPressedTimer(19),
        DarkTabPressedInsights(20),
        DarkTabPressedTrends(21),
        DarkTabPressedMe(22),
        DarkBodyStatusSleep(23),
        DarkBodyStatusActivity(24),
        DarkBodyStatusWeight(25),
        DarkBodyStatusWater(26),
        DarkBodyStatusDiet(27),
        DarkBodyStatusBackground(28);

        private int value;

        Name(int value) {
            this.value = value;
        }

        /**
         * Returns Unknown for an unmatched code such as 29; null throws NullPointerException on
         * unboxing.
         */
        public static Name fromValue(Integer value) {
            for (Name e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }
}

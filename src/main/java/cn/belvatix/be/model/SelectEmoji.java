/*
 * Maps six reaction codes, 0 to 5, onto constants. fromValue(3) gives HEART, and an unknown code
 * such as 9 falls back to LIKE.
 */
package cn.belvatix.be.model;

public enum SelectEmoji {
    LIKE(0),
    SMILE(1),
    HUG(2),
    HEART(3),
    ROSE(4),
    GOOD(5);
    private int value;

    SelectEmoji(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SelectEmoji fromValue(Integer value) {
        for (SelectEmoji selectEmoji : SelectEmoji.values()) {
            if (selectEmoji.getValue() == value) {
                return selectEmoji;
            }
        }

        return LIKE;
    }
}

/*
 * Lists supported languages, each with an int id, a short code and an alias, and converts ids and
 * codes back to constants, defaulting to CHINESE when nothing matches.
 */
package cn.belvatix.be.model;

public enum Language {

    CHINESE(1, "zh", "zh-Hans"), ENGLISH(2, "en", "en"), TURKISH(3, "tr", "tr"), GERMAN(4, "de", "de"), JAPANESE(5, "ja", "ja"),
    FRENCH(6, "fr", "fr"), ITALIAN(7, "it", "it"), SPANISH(8, "es", "es"), RUSSIAN(9, "ru", "ru"),INDONESIAN(10, "id", "id"),
    PORTUGUESE(11, "pt", "pt"), NEDERLANDS(12, "nl", "nl"), ENGLISH_UK(13, "en-gb", "en-GB")
    , TRADITIONAL_CHINESE(14, "tc", "zh-Hant"), KOREAN(15, "ko", "ko");

    private final int language;
    private final String code;
    private final String alias;

    Language(int language, String code) {
        this.language = language;
        this.code = code;
        this.alias = "";
    }

    Language(int language, String code, String alias) {
        this.language = language;
        this.code = code;
        this.alias = alias;
    }

    /**
     * Returns the code for the given id, or the fallback language's code if no id matches; for
     * example toCode(99, ENGLISH) returns "en".
     */
    public static String toCode(int value, Language lang) {
        for (Language language : Language.values()) {
            if (language.getValue() == value) {
                return language.getCode();
            }
        }

        return lang.getCode();
    }

    /**
     * Unknown ids such as 0 fall back to CHINESE; null throws NullPointerException.
     */
    public static Language fromValue(Integer value) {
        for (Language language : Language.values()) {
            if (language.getValue() == value) {
                return language;
            }
        }

        return CHINESE;
    }

    /**
     * Matches either the code or the alias, so both "tc" and "zh-Hant" give TRADITIONAL_CHINESE; a
     * null or unknown code gives CHINESE.
     */
    public static Language fromCode(String code) {
        for (Language language : Language.values()) {
            if (language.getCode().equals(code) || language.getAlias().equals(code)) {
                return language;
            }
        }

        return CHINESE;
    }

    public int getValue() {
        return language;
    }

    public String getCode() {
        return code;
    }

    /**
     * Differs from getCode only for CHINESE, which yields "cn" instead of "zh".
     */
    public String getFixedCode() {
        if (language == Language.CHINESE.getValue()) {
            return "cn";
        }

        return code;
    }

    public String getAlias() {
        return alias;
    }
}

package cn.belvatix.be.model;

/**
 * What a week of pregnancy brings.
 */
public class PregnancyIntroduction {
    /**
     * Skin types; UserExtendInfo.complexion holds one as a code.
     */
    public enum Complexion {
    }
}

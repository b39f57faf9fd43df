package cn.belvatix.be.model.fasting;

/**
 * A day the user skips fasting.
 */
public class CheatDay {
}

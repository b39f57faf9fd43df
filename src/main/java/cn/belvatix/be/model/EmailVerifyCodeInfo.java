package cn.belvatix.be.model;

/**
 * An email verify code sent back for checking.
 */
public class EmailVerifyCodeInfo {
}

package cn.belvatix.be.model;

/**
 * An SMS verify code sent back for checking.
 */
public class SmsVerifyInfo {
}

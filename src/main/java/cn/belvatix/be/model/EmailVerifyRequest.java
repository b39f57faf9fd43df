package cn.belvatix.be.model;

/**
 * A request to verify an email address.
 */
public class EmailVerifyRequest {
}

package cn.belvatix.be.model;

/**
 * A change of password.
 */
public class UpdatePasswordRequest {
}

package cn.belvatix.be.model;

/**
 * Login history of a user.
 */
public class RegistrationLog {
}

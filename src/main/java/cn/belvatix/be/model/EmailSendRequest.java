package cn.belvatix.be.model;

/**
 * A request to send an email to the user.
 */
public class EmailSendRequest {
}

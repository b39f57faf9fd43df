package cn.belvatix.be.model;

/**
 * Answer to a user id lookup.
 */
public class GetUidResult {
}

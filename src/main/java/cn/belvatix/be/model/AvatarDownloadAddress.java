package cn.belvatix.be.model;

/**
 * Where the avatar picture of a user is found.
 */
public class AvatarDownloadAddress {
}

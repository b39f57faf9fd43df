package cn.belvatix.be.model;

/**
 * Where an avatar picture may be uploaded.
 */
public class AvatarUploadInfo {
}

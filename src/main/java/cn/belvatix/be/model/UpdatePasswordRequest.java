/*
 * Request bean holding the current and the new password as separate strings, both null until set;
 * it has no toString override and no check that the two differ.
 */
package cn.belvatix.be.model;

/**
 * A change of password: the current password and the new one.
 */
public class UpdatePasswordRequest {
    private String oldPassword;
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}

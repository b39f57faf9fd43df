/*
 * Carries the id assigned to a newly created user; a missing id reads as 0, the int default.
 */
package cn.belvatix.be.model;

/**
 * Answer to creating a user.
 */
public class CreateUserResult {
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "CreateUserResult{" +
                "userId=" + userId +
                '}';
    }

}

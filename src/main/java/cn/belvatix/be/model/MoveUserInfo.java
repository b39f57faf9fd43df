/*
 * Groups four int fields, userId, newUserId, selfMemberId and location, in a mutable bean with a
 * getter and setter for each and a toString that prints all four. Nothing here validates or
 * relates them; each is 0 until set, so an unset id cannot be told apart from an explicit 0.
 */
package cn.belvatix.be.model;

public class MoveUserInfo {
    private int userId;

    private int newUserId;

    private int selfMemberId;

    private int location;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getNewUserId() {
        return newUserId;
    }

    public void setNewUserId(int newUserId) {
        this.newUserId = newUserId;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getSelfMemberId() {
        return selfMemberId;
    }

    public void setSelfMemberId(int selfMemberId) {
        this.selfMemberId = selfMemberId;
    }

    @Override
    public String toString() {
        return "MoveUserInfo{" +
                "userId=" + userId +
                ", newUserId=" + newUserId +
                ", selfMemberId=" + selfMemberId +
                ", location=" + location +
                '}';
    }
}

/*
 * Bean pairing one User with one UserAppInfo so both travel as a single object; either part is
 * null until set. toString embeds each part's own toString output and prints null for a missing
 * part.
 */
package cn.belvatix.be.model;

/**
 * A user together with the app info of that user.
 */
public class UserDetailInfo {
    private User user;
    private UserAppInfo userAppInfo;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserAppInfo getUserAppInfo() {
        return userAppInfo;
    }

    public void setUserAppInfo(UserAppInfo userAppInfo) {
        this.userAppInfo = userAppInfo;
    }

    @Override
    public String toString() {
        return "UserDetailInfo{" +
                "user=" + user +
                ", userAppInfo=" + userAppInfo +
                '}';
    }

}

/*
 * Mutable answer naming the user id and region host of an account; unset values are 0 and null.
 */
package cn.belvatix.be.model;

/**
 * Where an account lives: its user id (0 when no such account) and the host of its region.
 */
public class GetUserLocationResult {
    private int userId;
    /**
     * Host name of the region server, without scheme.
     */
    private String url;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * A bare host, so a scheme must be added before it is used as a URL.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "GetUserLocationResult{" +
                "userId=" + userId +
                ", url='" + url + '\'' +
                '}';
    }

}

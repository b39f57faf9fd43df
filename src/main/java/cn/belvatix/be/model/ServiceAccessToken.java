/*
 * Bean holding a single token string, null until setToken runs; toString wraps it in single
 * quotes, printing token='null' when unset.
 */
package cn.belvatix.be.model;

/**
 * Token the server issues for a third-party login.
 */
public class ServiceAccessToken {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ServiceAccessToken{" +
                "token='" + token + '\'' +
                '}';
    }

}

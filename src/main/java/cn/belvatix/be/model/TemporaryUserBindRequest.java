/*
 * Request bean carrying an email and a password as two independent strings, both null until set;
 * nothing here checks their format or ties one to the other. toString prints both values as
 * stored.
 */
package cn.belvatix.be.model;

/**
 * Email and encrypted password that turn a guest account into a regular one.
 */
public class TemporaryUserBindRequest {
    private String email;
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "TemporaryUserBindRequest{" +
                "email='" + email + '\'' +
                ", password='" + password + '\'' +
                '}';
    }

}
